/*
 * Reads and writes a few values in one private SharedPreferences file: the prompt-time flag, the
 * prompt text, and any string under a key the caller gives. Writes use apply, so reads see them at
 * once while the disk write happens in the background. A string that was never written, or was
 * written as null, reads back as empty, because a null value removes the key.
 */
package meeting.confcloud.cn.bizaudiosdk.tools

import android.content.Context
import android.content.SharedPreferences

/**
 * Settings kept in the app's SharedPreferences, so they last across restarts.
 */
object SharedPreferencesTools {
    private const val FILE_NAME = "bizaudiosdk"
    private const val DISABLE_PROMPT_TIME = "disable_prompt_time"
    private const val PROMPT_TEXT = "prompt_text"

    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    //是否更改提醒文字
    fun putBoolean(context: Context, value: Boolean) = prefs(context).edit().putBoolean(DISABLE_PROMPT_TIME, value).apply()

    fun getBoolean(context: Context): Boolean = prefs(context).getBoolean(DISABLE_PROMPT_TIME, false)

    //提醒文字
    fun putSeting(context: Context, value: String?) = putMyString(context, PROMPT_TEXT, value)

    fun getString(context: Context): String = getMyString(context, PROMPT_TEXT)

    fun putMyString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    fun getMyString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""
}
