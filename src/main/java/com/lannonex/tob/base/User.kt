/*
 * Serves both as the Room entity for the USER table and as the Gson model for login data:
 * @ColumnInfo names the columns, @SerializedName the JSON keys. business and rongUserId have no
 * @SerializedName, so Gson reads them under their property names; Room stores business as one JSON
 * text column through BusinessConverter.
 */
package com.lannonex.tob.base

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * @Description 登录用户，存于本地数据库 USER 表，也由 Gson 从登录/注册接口的 data 解析
 */
@Entity(tableName = "USER")
@TypeConverters(User.BusinessConverter::class)
class User {
    @PrimaryKey
    @ColumnInfo(name = "USER_ID")
    @SerializedName("id")
    var userId: String = ""

    @ColumnInfo(name = "USER_TOKEN")
    @SerializedName("token")
    var userToken: String = ""

    @ColumnInfo(name = "USER_NAME")
    @SerializedName("username")
    var userName: String = ""

    @ColumnInfo(name = "NICK_NAME")
    @SerializedName("nickname")
    var nickName: String = ""

    @ColumnInfo(name = "HEAD_URL")
    @SerializedName("avatar")
    var headUrl: String = ""

    /**
     * 业务状态，如 status_peizhen / status_yixie / doctor
     */
    @ColumnInfo(name = "BUSINESS")
    var business: HashMap<String, String> = HashMap()

    @ColumnInfo(name = "RONG_CLOUD_TOKEN")
    @SerializedName("rongcloud_token")
    var rongCloudToken: String = ""

    @ColumnInfo(name = "RONG_USER_ID")
    var rongUserId: String = ""

    @ColumnInfo(name = "PHONE_NUMBER")
    @SerializedName("mobile")
    var phoneNumber: String? = null

    /**
     * Leaves out both tokens and the avatar, so a logged User shows neither token.
     */
    override fun toString(): String {
        return "User(userId=$userId, userName=$userName, nickName=$nickName, phoneNumber=$phoneNumber)"
    }

    /**
     * business 以 json 存入一列
     */
    class BusinessConverter {
        /**
         * Gson writes a null map as the text null, which toBusiness reads back as an empty map.
         */
        @TypeConverter
        fun fromBusiness(business: HashMap<String, String>?): String? = Gson().toJson(business)

        /**
         * fromJson gives null for null input or the text null, replaced here by an empty map, so
         * business is never null after loading; malformed JSON throws.
         */
        @TypeConverter
        fun toBusiness(json: String?): HashMap<String, String> =
            Gson().fromJson(json, object : TypeToken<HashMap<String, String>>() {}.type) ?: HashMap()
    }
}
