package converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Lists of strings are stored as a JSON array. */
class ListConverters {
    @TypeConverter
    fun fromStringList(list: List<String>): String = Gson().toJson(list)

    @TypeConverter
    fun toStringList(json: String): List<String> = Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
}
