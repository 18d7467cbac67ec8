package ru.garvevo.ui.base.mvp

import android.text.Html
import android.util.Log
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import retrofit2.Response
import ru.garvevo.storage.remote.RetrofitAPI
import ru.garvevo.storage.remote.entities.RetrofitError

/*
 * Base class that implements the MvpPresenter interface and provides a base implementation for
 * attachView() and detachView(). It also handles keeping a reference to the view that
 * can be accessed from the children classes by calling getView().
 */
abstract class PresenterBase<T : MvpView> : MvpPresenter<T> {
    /**
     * Null whenever no view is attached, so callers use safe calls; only attach/detach change it.
     */
    var view: T ? = null
        @JvmName("peekView") get
        private set

    fun getView(): T? = view

    override fun attachView(mvpView: T) {
        view = mvpView
    }

    override fun detachView() {
        view = null
    }

    protected val isViewAttached: Boolean
        get() = view != null

    /**
     * Преобразование ошибки из формата Retrofit к сообщению в MvpView.
     */
    protected fun showRetrofitErrorMessage(response: Response<ResponseBody>) {
        // The converter is built before the try block, so a failure here is not caught below.
        val responseConverter = RetrofitAPI.retrofit.responseBodyConverter<RetrofitError>(
                RetrofitError::class.java, arrayOfNulls(0)
        )

        try {
            val errBody = response.errorBody()

            // Nothing is shown when the view is detached or there is no error body.
            if (isViewAttached && errBody != null) {
                // Exact media type match: a JSON body with a charset parameter does not compare
                // equal and falls to the HTML branch.
                if ("application/json".toMediaTypeOrNull()  == errBody.contentType()) {
                    responseConverter.convert(errBody)?.let {
                        view?.showMessage(it.errorDetails)
                    }
                } else {
                    // Non-JSON bodies are treated as HTML and reduced to plain text.
                    view?.showMessage(Html.fromHtml(errBody.string()).toString())
                }
            }
        } catch (e: Exception) {
            // Conversion and read failures are only logged; the view gets no message.
            e.printStackTrace()
            Log.d("rt24v3", this.javaClass.simpleName + ": error" + e.message)
        }

    }

    /**
     * Empty by default; subclasses override it when they hold resources.
     */
    override fun cleanup() {

    }

}
