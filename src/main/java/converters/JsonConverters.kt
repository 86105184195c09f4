package converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Lists of ids are stored as a JSON array. */
class JsonConverters {
    @TypeConverter
    fun fromIdList(list: List<Int>): String = Gson().toJson(list)

    @TypeConverter
    fun toIdList(json: String): List<Int> = Gson().fromJson(json, object : TypeToken<List<Int>>() {}.type)
}
