/*
 * Builds a new Retrofit APIService on each call, loading config.properties first so that video_api
 * can serve as the base URL. Gson converts the bodies and the RxJava2 adapter allows Rx return
 * types. Retrofit rejects a base URL that does not end in a slash.
 */
package meeting.confcloud.cn.bizaudiosdk.tools

import android.content.Context
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import meeting.confcloud.cn.bizaudiosdk.utils.PropertiesTools
import meeting.confcloud.cn.bizaudiosdk.webservice.APIService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APITools {

    //接口地址为 config.properties 中的 video_api
    fun getApiService(context: Context): APIService {
        PropertiesTools.getPropertiesIns(context, "config.properties")
        return Retrofit.Builder()
                .baseUrl(PropertiesTools.getStringValue("video_api"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService::class.java)
    }
}
