package com.lannonex.tob.base.http

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * @Description 网络请求工厂
 */
object HttpFactorys {
    /**
     * The server address is the system property tob.server (the same setting as the other base
     * URLs of the app); without it the app's own domain.
     */
    private const val DEFAULT_SERVER = "https://online.example/"

    private var retrofit: Retrofit? = null

    fun getBaseUrl(): String {
        val server = System.getProperty("tob.server", DEFAULT_SERVER)!!
        return if (server.endsWith("/")) server else "$server/"
    }

    /**
     * Built once per server address.
     */
    @Synchronized
    fun getRetrofit(): Retrofit {
        val baseUrl = getBaseUrl()
        var current = retrofit
        if (current == null || current.baseUrl().toString() != baseUrl) {
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()
            current = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            retrofit = current
        }
        return current!!
    }

    /**
     * 当前时间戳（秒）
     */
    fun getTimestamp(): String {
        return (System.currentTimeMillis() / 1000).toString()
    }
}
