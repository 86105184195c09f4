#!/usr/bin/env bash
# The Android part of the Maven build (generate-sources), in place of the Android Gradle plugin:
#  1. unpacks the AARs that Maven copied to target/aar (test-only ones: target/aar-all); their jars go to
#     target/classes (target/test-classes), where kotlinc, javac, surefire and exec all see them;
#  2. compiles each AAR's res/ and src/main/res with Debian's aapt2, links them against the framework
#     (-I /usr/share/android-framework-res/framework-res.apk) into target/resources.ap_ (the resource
#     package Robolectric loads), generates the R classes (the app's, every library package's, and the
#     packages the code reads ids through) and compiles them into target/classes;
#  3. copies src/main/java, less the files named in excluded-sources.txt, to target/src-main;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.selvavel.kippo
RES=${RES:-src/main/res}
# Packages whose R the code imports although no library of that package is linked: they read ids of
# the one resource table, as every library R does in an app build.
CODE_R_PACKAGES="app ui ki androidx.media androidx.media3.ui com.karumi.dexter"

command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes $T/aar-x $T/res-flat/libs $T/generated-sources/r

newer() { # newer OUT IN... : true when OUT is missing or older than any IN (files or directories)
  local out=$1; shift
  [ -e "$out" ] || return 0
  [ -n "$(find "$@" -newer "$out" -print -quit 2>/dev/null)" ]
}

# 1. AARs
unpack() { # unpack AAR INTO_CLASSES
  local aar=$1 classes=$2 name dir
  name=$(basename "$aar" .aar); dir=$T/aar-x/$name
  if newer "$dir/.done" "$aar"; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' -d "$classes"
    done
    # Debian's framework-res is API 29: drop the references to the one later framework attribute
    # (android:lStar, API 31) that the AndroidX resources name. Robolectric runs them on SDK 35.
    if [ -d "$dir/res" ]; then
      grep -rlZ 'android:lStar' "$dir/res" | xargs -0 -r sed -i \
        -e '/<attr name="android:lStar"\/>/d' -e 's/ android:lStar="[^"]*"//g' || true
    fi
    touch "$dir/.done"
  fi
}
for aar in $T/aar/*.aar; do unpack "$aar" $T/classes; done
# The libraries' assets (libphonenumber's metadata) go into the resource package, as an app build packs them.
mkdir -p $T/merged-assets
for aar in $T/aar/*.aar; do
  a=$T/aar-x/$(basename "$aar" .aar)/assets; [ -d "$a" ] && cp -r "$a"/. $T/merged-assets/ || true
done
# And the app's own (src/main/assets: the placeholder animations the cards play).
[ -d src/main/assets ] && cp -r src/main/assets/. $T/merged-assets/ || true
for aar in $T/aar-all/*.aar; do
  [ -f "$T/aar/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

# 2. Resources
libs=()
extra=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar-x/$name
  [ -d "$dir/res" ] || continue
  flat=$T/res-flat/libs/$name.zip
  if newer "$flat" "$dir/.done"; then aapt2 compile --dir "$dir/res" -o "$flat"; fi
  libs+=(-R "$flat")
done
for aar in $T/aar/*.aar; do
  dir=$T/aar-x/$(basename "$aar" .aar)
  [ -s "$dir/R.txt" ] || continue
  extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for p in $CODE_R_PACKAGES; do extra+=("$p"); done

# 3. Sources (before linking: an R class that the code holds itself is not generated again)
mkdir -p $T/src-main
grep -v '^\s*\(#\|$\)' excluded-sources.txt | sed 's#^#./#' | sort -u > $T/excluded.lst
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sort) > $T/all-sources.lst
comm -23 $T/all-sources.lst $T/excluded.lst > $T/included.lst
(cd $T/src-main && find . -type f | sort) > $T/present.lst
comm -13 $T/included.lst $T/present.lst | (cd $T/src-main && xargs -r rm -f)
(cd src/main/java && tar -cf - -T ../../../$T/included.lst) | tar -xf - -C $T/src-main --keep-newer-files 2>/dev/null || true
find $T/src-main -type d -empty -delete

packages=()
for p in $(printf '%s\n' "${extra[@]}" | sort -u); do
  [ "$p" = "$APP_PACKAGE" ] && continue
  [ -f "$T/src-main/${p//.//}/R.java" ] && continue
  packages+=("$p")
done
extra_arg=$(IFS=:; echo "${packages[*]}")

mkdir -p "$RES"
if newer $T/res-flat/app.zip "$RES"; then
  rm -f $T/res-flat/app.zip
  aapt2 compile --dir "$RES" -o $T/res-flat/app.zip
fi
echo "$extra_arg" > $T/extra-packages.new
if newer $T/resources.ap_ $T/res-flat src/main/AndroidManifest.xml src/main/assets || ! cmp -s $T/extra-packages.new $T/extra-packages.txt; then
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt2 link -o $T/resources.ap_ -I "$FRAMEWORK" \
    --manifest src/main/AndroidManifest.xml --min-sdk-version 21 --target-sdk-version 34 \
    --auto-add-overlay "${libs[@]}" -R $T/res-flat/app.zip -A $T/merged-assets \
    --java $T/generated-sources/r --extra-packages "$extra_arg" --output-text-symbols $T/R.txt
  # android:lStar (0x01010647) was dropped from the library resources above; put it back into the
  # ColorStateListItem styleable that androidx.core reads when it inflates a colour state list.
  find $T/generated-sources/r -name R.java -print0 | xargs -0 sed -i \
    -e '/int\[\] ColorStateListItem={/{n;s/0x0101031f/0x0101031f, 0x01010647/}' \
    -e 's/ColorStateListItem_alpha=2;/ColorStateListItem_alpha=3;\n    public static final int ColorStateListItem_android_lStar=2;/' \
    -e 's/ColorStateListItem_lStar=3;/ColorStateListItem_lStar=4;/'
  rm -rf $T/r-classes; mkdir -p $T/r-classes
  find $T/generated-sources/r -name R.java > $T/r-sources.lst
  javac -nowarn -J-Xmx2g -d $T/r-classes @$T/r-sources.lst
  cp -r $T/r-classes/. $T/classes/
  mv $T/extra-packages.new $T/extra-packages.txt
fi

# 4. Robolectric
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
