#!/usr/bin/env bash
# The shortened library names (tools/aliases.txt), joined to the real libraries in two build steps:
#   view <target> <classpath>   (generate-sources, after stage-sources.sh) javac compiles stubs/src/main/java into
#                               target/classes; CompileView writes target/view: copies of
#                               the real classes with the alias members added; Unshorten then rewrites the shortened
#                               class names in target/app-src to real ones, in place, keeping line numbers
#   javac <target> <classpath>  (process-classes, after kotlinc) javac compiles target/app-src against the view first,
#                               then Remap renames every alias reference to its real member, writes the classes to
#                               target/classes and fails the build on any reference that does not resolve
set -euo pipefail
STEP="$1"; T="$2"; CP="$3"; B="$(cd "$(dirname "$0")/.." && pwd)"
TOOLS="$T/tools/asm.jar:$T/tools/asm-tree.jar"
case "$STEP" in
  view)
    # the stand-ins for libraries that can't be had here (stubs/src/main/java) are library classes too: compiled
    # first, into target/classes, so that aliases can name their members
    if [ -d "$B/stubs/src/main/java" ]; then
      find "$B/stubs/src/main/java" -name '*.java' > "$T/stub-sources.txt"
      javac --release 17 -nowarn -encoding UTF-8 -proc:none -cp "$CP" -d "$T/classes" @"$T/stub-sources.txt"
    fi
    rm -rf "$T/view"; mkdir -p "$T/view"
    java -cp "$TOOLS" "$B/tools/CompileView.java" "$B/tools/aliases.txt" "$T/view" "$CP"
    java -Dresolved="$T/view/aliases.resolved" -cp "$T/tools/javaparser-core.jar" "$B/tools/Unshorten.java" \
      "$B/tools/aliases.txt" "$T/app-src" "$T/app-src" ;;
  javac)
    rm -rf "$T/java-classes"; mkdir -p "$T/java-classes"
    find "$T/app-src" "$T/generated-sources/r" -name '*.java' > "$T/java-sources.txt"
    javac --release 17 -nowarn -encoding UTF-8 -Xmaxerrs 100000 -proc:none -cp "$T/view:$CP" \
      -d "$T/java-classes" @"$T/java-sources.txt"
    java -Xmx4g -cp "$TOOLS" "$B/tools/Remap.java" "$T/view/aliases.resolved" "$T/java-classes" "$T/classes" "$CP" ;;
esac
