// Stand-in for kotlinx-coroutines-android's HandlerContext (dead case 0 of app.handler.ViewBinder).
package app.handler

class ViewHost(@JvmField val handler: android.os.Handler)
