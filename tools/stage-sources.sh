#!/usr/bin/env bash
# Copies the first commit's sources that are in the build (src/main/java less the files that tools/pending.txt
# names) to the folder that kotlinc and javac compile. Usage: stage-sources.sh <basedir> <out>
set -euo pipefail
B="$1"; OUT="$2"
rm -rf "$OUT"; mkdir -p "$OUT"
(cd "$B/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$OUT.all"
sed -e 's/[[:space:]].*//' -e '/^#/d' -e '/^$/d' "$B/tools/pending.txt" | sort -u > "$OUT.pending"
comm -23 "$OUT.all" "$OUT.pending" | tar -C "$B/src/main/java" -cf - -T - | tar -C "$OUT" -xf -
echo "stage-sources: $(find "$OUT" -type f | wc -l) files in the build, $(wc -l < "$OUT.pending") pending"
