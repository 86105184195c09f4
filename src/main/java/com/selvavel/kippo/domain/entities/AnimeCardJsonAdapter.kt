/*
 * Reads and writes AnimeCard as a JSON object through Moshi, using one nested adapter per field
 * type. fromJson walks the object and stores each known field, while a bitmask records which
 * defaulted fields were seen. After the object ends, the mask chooses between calling the
 * constructor directly and calling the defaults constructor through reflection. toJson writes all
 * four fields in a fixed order.
 */
package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AnimeCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnimeCard>() {
  /**
   * Lists the field names in index order. selectName returns the matching index, or -1 for any
   * other name.
   */
  private val options: Options = Options.of(
      "topThree",
      "favoriteCharacters",
      "currentlyWatching",
      "completedAnime"
  )

  private val listOfAnimeShowAdapter: JsonAdapter<List<AnimeEntity.AnimeShow>> = moshi.adapter(
      Types.newParameterizedType(
          List::class.java,
          AnimeEntity.AnimeShow::class.java
      ),
      emptySet(),
      "topThree"
  )

  private val animeCharacterAdapter: JsonAdapter<AnimeEntity.AnimeCharacter> = moshi.adapter(
      AnimeEntity.AnimeCharacter::class.java,
      emptySet(),
      "favoriteCharacters"
  )

  /**
   * Caches the defaults constructor found by reflection. It is volatile so that a value set by one
   * thread is seen by others, though two threads may both look it up before either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<AnimeCard>? = null

  override fun fromJson(reader: JsonReader): AnimeCard {
    var topThree: List<AnimeEntity.AnimeShow>? = null
    var favoriteCharacters: AnimeEntity.AnimeCharacter? = null
    var currentlyWatching: List<AnimeEntity.AnimeShow>? = null
    var completedAnime: List<AnimeEntity.AnimeShow>? = null
    // All 32 bits start set. Bits 0, 2 and 3 stand for topThree, currentlyWatching and
    // completedAnime and are cleared once that field is read. favoriteCharacters has no default,
    // so no bit is cleared for it.
    var mask: Int = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          topThree = listOfAnimeShowAdapter.fromJson(reader) ?: throw unexpectedNull(
              "topThree",
              "topThree",
              reader
          )
          mask = mask and 0xfffffffe.toInt()
        }

        // An explicit JSON null throws at once. An absent field stays null and is reported as
        // missing after the object ends.
        1 -> favoriteCharacters = animeCharacterAdapter.fromJson(reader)
            ?: throw unexpectedNull("favoriteCharacters", "favoriteCharacters", reader)

        2 -> {
          currentlyWatching = listOfAnimeShowAdapter.fromJson(reader) ?: throw unexpectedNull(
              "currentlyWatching",
              "currentlyWatching",
              reader
          )
          mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
          completedAnime = listOfAnimeShowAdapter.fromJson(reader) ?: throw unexpectedNull(
              "completedAnime",
              "completedAnime",
              reader
          )
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffff with bits 0, 2 and 3 cleared is 0xfffffff2, which means all three lists were
    // present. If completedAnime is absent, for example, mask is 0xfffffffa and the reflective
    // branch runs instead.
    if (mask == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AnimeCard(
          topThree = topThree as List<AnimeEntity.AnimeShow>,
          favoriteCharacters = favoriteCharacters ?: throw Util.missingProperty(
              "favoriteCharacters", "favoriteCharacters", reader
          ),
          currentlyWatching = currentlyWatching as List<AnimeEntity.AnimeShow>,
          completedAnime = completedAnime as List<AnimeEntity.AnimeShow>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AnimeCard> = this.constructorRef
          ?: AnimeCard::class.java.getDeclaredConstructor(
              List::class.java, AnimeEntity.AnimeCharacter::class.java, List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Mask bits that are still set make the synthetic constructor use the Kotlin default for
      // those arguments. The trailing null fills its marker parameter.
      return localConstructor.newInstance(
          topThree,
          favoriteCharacters ?: throw Util.missingProperty(
              "favoriteCharacters", "favoriteCharacters", reader
          ), currentlyWatching, completedAnime, mask, null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AnimeCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every field, empty lists included, in the same order as the options names. No field
    // is omitted.
    writer.beginObject()
    writer.name("topThree")
    listOfAnimeShowAdapter.toJson(writer, value_.topThree)
    writer.name("favoriteCharacters")
    animeCharacterAdapter.toJson(writer, value_.favoriteCharacters)
    writer.name("currentlyWatching")
    listOfAnimeShowAdapter.toJson(writer, value_.currentlyWatching)
    writer.name("completedAnime")
    listOfAnimeShowAdapter.toJson(writer, value_.completedAnime)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AnimeCard)"
}
