#!/usr/bin/env bash
# Kotlin compilation for the Maven build (phases compile and test-compile): runs the embeddable Kotlin
# compiler that Maven copied to target/kotlinc, so that compiler plugins built for it (Parcelize, in
# target/kotlinc/plugins) load; kotlin-maven-plugin only takes plugins built for the unshaded compiler.
# Usage: kotlinc.sh main|test [-classpath] CLASSPATH   (exec-maven-plugin passes the project's class path)
# Kotlin and Java sources are read together; javac (maven-compiler-plugin) compiles the Java files next.
set -euo pipefail
cd "$(dirname "$0")/.."
mode=$1; shift
[ "${1:-}" = -classpath ] && shift
cp=${1:-}
if [ "$mode" = main ]; then srcs=(target/src-main stubs); out=target/classes
else srcs=(src/test/kotlin); out=target/test-classes; fi
list=target/kotlinc-$mode.lst stamp=target/kotlinc-$mode.stamp
find "${srcs[@]}" \( -name '*.kt' -o -name '*.java' \) 2>/dev/null | sort > $list.new
grep -q '\.kt$' $list.new || { mv $list.new $list; exit 0; }
# Skip when no source changed since the last successful run (same files, none newer, same class path).
echo "$cp" | md5sum >> $list.new
# The R classes count too: Kotlin copies their resource ids into the classes it compiles.
if [ -f $stamp ] && cmp -s $list.new $list && [ -z "$(find "${srcs[@]}" target/generated-sources/r -newer $stamp -type f 2>/dev/null | head -1)" ]; then
  exit 0
fi
mv $list.new $list
compiler=$(find target/kotlinc -maxdepth 1 -name '*.jar' | tr '\n' ':')
plugins=$(find target/kotlinc/plugins -name '*.jar' | sed 's/^/-Xplugin=/' | tr '\n' ' ')
mkdir -p $out
head -n -1 $list > $list.args
if [ "$mode" = main ]; then
  # kapt: annotation processors (build/kapt/pom.xml: Room) over the Kotlin and Java sources; the Java they
  # generate goes to target/generated-sources/kapt, which kotlinc reads next and javac compiles.
  mkdir -p target/kapt
  [ -s target/kapt/cp.txt ] || mvn -B -q -f build/kapt/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/target/kapt/cp.txt"
  kapt=$(tr ':' '\n' < target/kapt/cp.txt | grep annotation-processing-embeddable)
  apargs=()
  for jar in $(tr ':' '\n' < target/kapt/cp.txt | grep -v annotation-processing-embeddable); do
    apargs+=(-P "plugin:org.jetbrains.kotlin.kapt3:apclasspath=$jar")
  done
  rm -rf target/generated-sources/kapt target/kapt/stubs target/kapt/classes target/kapt/out
  mkdir -p target/generated-sources/kapt target/kapt/stubs target/kapt/classes target/kapt/out
  java -Xmx4g -Xss8m -cp "$compiler" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
    -jvm-target 17 -nowarn -Xjvm-default=all-compatibility $plugins -Xplugin="$kapt" \
    -P plugin:org.jetbrains.kotlin.kapt3:aptMode=stubsAndApt \
    -P plugin:org.jetbrains.kotlin.kapt3:sources=target/generated-sources/kapt \
    -P plugin:org.jetbrains.kotlin.kapt3:classes=target/kapt/classes \
    -P plugin:org.jetbrains.kotlin.kapt3:stubs=target/kapt/stubs "${apargs[@]}" \
    -cp "$out:$cp" -d target/kapt/out @$list.args 2>&1 | { grep -v 'support for language version 2.0+ in kapt' || true; }
  [ "${PIPESTATUS[0]}" = 0 ] || { echo "kapt failed" >&2; exit 1; }
  cp -r target/kapt/classes/. $out/ 2>/dev/null || true
  find target/generated-sources/kapt -name '*.java' >> $list.args
fi
rm -rf target/kotlin-$mode; mkdir -p target/kotlin-$mode
java -Xmx4g -Xss8m -cp "$compiler" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
  -jvm-target 17 -nowarn -Xjvm-default=all-compatibility $plugins -cp "$out:$cp" -d target/kotlin-$mode @$list.args
cp -r target/kotlin-$mode/. $out/
# javac (incremental) deletes the classes its previous run made before it compiles again; a class that
# kotlinc makes now (a file that became Kotlin) must not be among them.
(cd target/kotlin-$mode && find . -name '*.class' | sed 's#^\./##') > target/kotlin-$mode.classes
for created in target/maven-status/maven-compiler-plugin/*/*/createdFiles.lst; do
  [ -f "$created" ] || continue
  grep -v -x -F -f target/kotlin-$mode.classes "$created" > "$created.tmp" || true
  mv "$created.tmp" "$created"
done
touch $stamp
