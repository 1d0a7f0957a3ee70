#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin:copy-dependencies
# has copied every AAR into target/aar/main/*.aar (compile scope) and target/aar/test/*.aar (test scope).
#   1. unzip each AAR; merge its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test)
#   2. aapt (Debian package 'aapt', framework-res.apk of API 29 from 'android-framework-res'):
#      R.java for the app package AND every library package that has an R.txt (--extra-packages),
#      plus a resource apk holding app + library resources with the same ids
#   3. add R fields listed in a library's R.txt that aapt1 could not produce (e.g. styleable *_android_lStar)
#   4. write com/android/tools/test_config.properties so Robolectric loads manifest + resource apk
# Usage: android-prep.sh <basedir> <builddir> <app-package>
set -euo pipefail
B="$1"; T="$2"; APP_PKG="$3"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "android-prep: aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-prep: $FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# unzip if present, else the JDK's jar tool
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$(realpath "$1")"); fi; }
GEN="$T/generated-sources/r"; OUT="$T/android"; RESCOPY="$OUT/aar-res"
rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT/assets" "$RESCOPY" "$T/classes" "$T/test-classes"
RES_ARGS=(); PKGS=(); RTXT=()
for kind in main test; do
  dest="$T/classes"; [ "$kind" = test ] && dest="$T/test-classes"
  for aar in "$T/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    d="${aar%.aar}"; n="$(basename "$d")"
    rm -rf "$d"; mkdir -p "$d"; x "$aar" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && x "$j" "$dest"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt1 does not know the <id name=".."/> shorthand nor API>29 framework attrs (android:lStar)
      cp -r "$d/res" "$RESCOPY/$n"
      # nor resources for API 30+ (they name framework resources that API 29 lacks)
      find "$RESCOPY/$n" -maxdepth 1 -type d -regex '.*-v[3-9][0-9].*' -exec rm -rf {} +
      find "$RESCOPY/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
        -e '/<attr [^>]*name="android:lStar"[^>]*\/>/d' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      RES_ARGS+=(-S "$RESCOPY/$n")
    fi
    if [ -s "$d/R.txt" ]; then
      pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
      PKGS+=("$pkg"); RTXT+=("$pkg=$d/R.txt")
    fi
    if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
ASSET_ARGS=(); [ -d "$B/src/main/assets" ] && ASSET_ARGS=(-A "$B/src/main/assets") && cp -r "$B/src/main/assets/." "$OUT/assets/"
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$OUT/resources.ap_"

# R fields a library's R.txt names but aapt1 did not generate (dropped attrs): add dummies, else NoSuchFieldError
added=0
for e in "${RTXT[@]}"; do
  pkg="${e%%=*}"; rtxt="${e#*=}"; rj="$GEN/${pkg//.//}/R.java"
  while read -r kind type name value; do
    [ "$kind" = int ] || continue
    grep -qE "static final int $name ?=" "$rj" && continue
    sed -i "/public static final class $type {/a\\        public static final int $name=$value; // added from R.txt (not produced by aapt1)" "$rj"
    added=$((added + 1))
  done < "$rtxt"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prep: ${#PKGS[@]} library R classes, $added R fields added from R.txt, $(ls "$T/aar/main" | grep -c '\.aar$') main + $(ls "$T/aar/test" 2>/dev/null | grep -c '\.aar$') test AARs merged"
