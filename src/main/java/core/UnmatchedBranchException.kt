// Stand-in for kotlin.NoWhenBranchMatchedException (dead case 3 of app.collections.LambdaWrapper).
package core

class UnmatchedBranchException(code: Int) : RuntimeException()
