/*
 * Carries out one login attempt inside a client coroutine. It installs an error listener that
 * frees the button, awaits UserApi.login and then branches on the response code. On 200 it stores
 * the token in the session and pops the page. Any other code shows the server's message and clears
 * the loading flag.
 */
package login

import app.net.NetExceptionHandler
import app.net2.UserApi
import app.session.Session
import app.ui3.ToastHelper
import ui.animation.PageStack

/**
 * Body of the login call. On code 200 the token becomes the session's and the page is popped, so its pop handler
 * (OpenAccountAction) reloads the user; otherwise the server's message is shown and the button is usable again.
 */
class LoginTask(
    private val holder: ScrollHolder,
    private val username: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (NetExceptionHandler) -> Unit {
    override suspend fun invoke(handler: NetExceptionHandler) {
        // An exception never reaches the code branches below, so this listener is what makes the
        // button usable again after a failed call.
        handler.errorListener = { holder.loading.value = false }
        UserApi.login(username, password).run {
            when (code) {
                200 -> {
                    // On success the response data must be the token string, or this cast fails.
                    Session.instance().token = data as String
                    // The page is popped with Unit as its result.
                    PageStack.pop(Unit)
                }
                else -> {
                    ToastHelper.showToast(message)
                    // On a rejected login the flag is cleared here; the error listener covers only
                    // thrown failures.
                    holder.loading.value = false
                }
            }
        }
    }
}
