/*
 * Declares the HTTP endpoints of the remote storage layer as one Retrofit interface, and its
 * companion object builds several Retrofit instances that give this interface different base URLs
 * and clients. Relative paths such as "geography" resolve against the base URL of the instance
 * that created the service, so the same method can reach different hosts depending on the caller.
 * Absolute paths and @Url targets ignore that base URL. The backend, autocontrol and map-search
 * instances share one timeout builder, while the suggestion instance gets its own client with a
 * hostname check and an interceptor.
 */
package ru.garvevo.storage.remote

import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

import ru.garvevo.storage.remote.entities.DadataQuery

interface RetrofitAPI {

    /**
     * The path is absolute, so this request goes to the backend host whichever instance created
     * the service, and fileId fills the path segment.
     */
    @POST("https://backend.tracking.example/api/v1.0//file/{fileId}")
    fun sendFile(@Path("fileId") fileId: String, @Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * With no path in the annotation, Retrofit takes the whole target from strUrl, which may be
     * absolute or relative to the instance's base URL.
     */
    @GET
    @Headers("Accept: application/json")
    fun getObject(@Url strUrl: String): Call<ResponseBody>

    /**
     * obj is serialized by the first added converter factory that accepts its type, which is Gson
     * before Scalars here.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun postObject(@Url strUrl: String, @Body obj: Any): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @PUT
    fun putObject(@Url strUrl: String, @Body obj: Any): Call<ResponseBody>



    @Headers("Content-Type: application/json")
    @POST("chat")
    fun chatsApiRequest(@Body apiRequestBody: ApiRequestBody): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("control")
    fun postObject(@Body apiRequestBody: ApiRequestBody): Call<ResponseBody>

    /**
     * Both vehicle geo repositories call this through the autocontrol instance, so it resolves to
     * "geography" on that host.
     */
    @Headers("Content-Type: application/json")
    @POST("geography")
    fun vehicleGeographyApiRequest(@Body apiRequestBody: ApiRequestBody): Call<ResponseBody>


    // Geo methods

    @Headers("Accept: application/json")
    @POST("suggestions/api/4_1/rs/suggest/address")
    fun getAddressSuggestions(@Body params: DadataQuery):Call<ResponseBody>


    companion object {
        // Each build() call on this shared builder yields a separate client with these timeouts
        // and with retry on connection failure, and later changes to the builder affect only
        // clients built afterwards.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)

        // The companion's instances are created when the companion is first accessed, in
        // declaration order, so builder must stay declared above them.
        val retrofit = Retrofit.Builder()
                .baseUrl("https://backend.tracking.example/api/v1.0/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(builder.build())
                .build()

        val retrofitAutoControl = Retrofit.Builder()
                .baseUrl("https://autocontrol.tracking.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(builder.build())
                .build()


        // verify returns true only when the hostname is a substring of one of the listed URLs or
        // equals the autocontrol string, the session is non-null, and the platform default
        // verifier also accepts it.
        fun getHostnameVerifier(): HostnameVerifier {
            return object : HostnameVerifier {
                // Accepts only known hosts whose certificate also matches the hostname
                override fun verify(hostname: String, session: SSLSession?): Boolean =
                        ("https://backend.tracking.example/api/v1.0/".contains(hostname) ||
                        "https://autocontrol.tracking.example/" == hostname ||
                        "https://suggestions.dadata.ru/".contains(hostname) ||
                        "https://nominatim.openstreetmap.org/".contains(hostname) ||
                        "https://play.google.com/store/apps/details?id=".contains(hostname)) &&
                        session != null &&
                        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            }
        }

        // Builds the suggestion client with OkHttp's default timeouts, the hostname check above
        // and a BasicInterceptDadataAuth application interceptor.
        fun createOkHttpClientDadataAuth() : OkHttpClient {

            val okHttpClientBuilder = OkHttpClient.Builder()
                    .hostnameVerifier(getHostnameVerifier())

            val interceptor = BasicInterceptDadataAuth()

            if (! okHttpClientBuilder.interceptors().contains(interceptor) ) {
                okHttpClientBuilder.addInterceptor(interceptor)
            }

            return okHttpClientBuilder.build()
        }

        // createOkHttpClientDadataAuth runs once here, during companion initialization.
        val retrofitDadataAuth = Retrofit.Builder()
                .baseUrl("https://suggestions.dadata.ru/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(createOkHttpClientDadataAuth())
                .build()


        // This reuses the shared timeout builder, so it has no custom hostname check or
        // interceptor.
        val retrofitOsmNominatimMapSearch = Retrofit.Builder()
                .baseUrl("https://nominatim.openstreetmap.org/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(builder.build())
                .build()

    }

}
