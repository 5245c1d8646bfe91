/*
 * Builds a Retrofit implementation of ApiInterface with Gson parsing, full body logging and a key
 * header on every request. Each read of getClient builds a new Gson, OkHttp client and Retrofit
 * instance.
 */
package com.example.gutscheineapp

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import com.google.gson.GsonBuilder

object ApiClient {

    /**
     * Retrofit needs this base URL to end in a slash, and ApiInterface paths resolve against it.
     * Because it is var, a change affects only later getClient reads.
     */
    var BASE_URL = "http://api.gutscheine.example/api.php/"

    val getClient:  ApiInterface
        get() {

            val gson = GsonBuilder().setLenient().create()

            val interceptor= HttpLoggingInterceptor()
            interceptor.level=HttpLoggingInterceptor.Level.BODY
            val client = OkHttpClient.Builder().addInterceptor(interceptor)

            // Copies each outgoing request with the key header set, replacing any earlier value of
            // that header.
            client.addInterceptor { chain ->
                val original = chain.request()

                val request = original.newBuilder()
                request.header("key","YOUR_API_KEY")
                chain.proceed(request.build())

            }
            client.connectTimeout(100, TimeUnit.SECONDS)
            client.readTimeout(100, TimeUnit.SECONDS)

            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            return retrofit.create(ApiInterface::class.java)
        }

}
