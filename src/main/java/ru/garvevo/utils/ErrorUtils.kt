/*
 * Turns the error body of a failed Retrofit response into a message string. A JSON body is
 * converted to RetrofitError through the shared Retrofit instance's converter, and its
 * errorDetails is preferred over message. Any other body is parsed as HTML and reduced to plain
 * text. Any exception along the way is printed, and its message is returned instead.
 */
package ru.garvevo.utils

import android.text.Html
import android.util.Log
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import ru.garvevo.storage.remote.RetrofitAPI
import ru.garvevo.storage.remote.entities.RetrofitError

object ErrorUtils {

  val className = "ErrorUtils"

  fun getRetrofitErrorMessage(response: Response<ResponseBody>): String? {
    var errorMsg: String? = null
    val converter: Converter<ResponseBody, RetrofitError> =
            RetrofitAPI.retrofit
                    .responseBodyConverter(RetrofitError::class.java, arrayOfNulls(0))
    val errorBody = response.errorBody()
    if (errorBody != null) {
      try {
        val mime1 = "application/json; charset=utf-8".toMediaTypeOrNull()
        val mime2 = "application/json".toMediaTypeOrNull()
        // The content type must equal one of these two media types exactly. A JSON body whose
        // content type is written differently, such as with another charset spelling, goes to the
        // HTML branch.
        if (mime2 != null && (mime2 == errorBody.contentType() || mime1 == errorBody.contentType())) {

          val error: RetrofitError? = converter.convert(errorBody)
          if (error != null) {
            // If the converter returns null, errorMsg stays null.
            errorMsg = error.errorDetails ?: error.message
          }
        } else {
          val msg = Html.fromHtml(response.errorBody()!!.string())
          errorMsg = msg.toString()
        }

      } catch (ex: Exception) {
        ex.printStackTrace()
        Log.d("rt24v3", "$className: error${ex.message}")
        errorMsg = ex.localizedMessage
      }
    }
    return errorMsg
  }

  fun getErrorMsg(responseBody: ResponseBody): String? {
    try {
      // ResponseBody.string() reads the whole body, so it can be consumed only once.
      return Html.fromHtml(responseBody.string()).toString()
    } catch (ex: Exception) {
      ex.printStackTrace()
      return ex.localizedMessage
    }

  }

}
