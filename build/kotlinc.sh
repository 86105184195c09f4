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
if [ -f $stamp ] && cmp -s $list.new $list && [ -z "$(find "${srcs[@]}" -newer $stamp -type f 2>/dev/null | head -1)" ]; then
  exit 0
fi
mv $list.new $list
compiler=$(find target/kotlinc -maxdepth 1 -name '*.jar' | tr '\n' ':')
plugins=$(find target/kotlinc/plugins -name '*.jar' | sed 's/^/-Xplugin=/' | tr '\n' ' ')
mkdir -p $out
head -n -1 $list > $list.args
java -Xmx6g -Xss8m -cp "$compiler" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
  -jvm-target 17 -nowarn -Xjvm-default=all-compatibility $plugins -cp "$out:$cp" -d $out @$list.args
touch $stamp
