// Stand-ins for kotlin-reflect's KTypeProjection / KVariance as seen by TypeReference.asString (dead case 3 of
// app.collections.LambdaWrapper).
package reflect

import runtime.TypeRef

enum class Variance { INVARIANT, IN, OUT }

class Projection(@JvmField val variance: Variance?, @JvmField val type: TypeRef?)
