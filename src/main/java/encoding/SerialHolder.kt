// Stand-in for kotlinx-serialization's ObjectSerializer (dead case 12 of app.collections.LambdaWrapper).
package encoding

class SerialHolder
