#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, links the app's and the libraries' resources
# with Debian's aapt, and writes the libraries' R classes and Robolectric's test_config.properties.
# The app's R is the committed src/main/java/com/app/periodtracker/R.java: every resource that it
# names and res/ defines is pinned to its id through a generated public.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
R_JAVA=src/main/java/com/app/periodtracker/R.java
mkdir -p "$T/probe" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/generated-res/values"

# Unpacks each AAR of a folder and its jars into the given class folder; prints the res/ folders.
unpack() {
  local dir=$1 classes=$2 aar name
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    name="${aar%.aar}"
    if [ ! -d "$name" ]; then
      mkdir -p "$name" && (cd "$name" && jar xf "../$(basename "$aar")")
      for jar in "$name"/classes.jar "$name"/libs/*.jar; do
        [ -e "$jar" ] && (cd "$classes" && jar xf "$OLDPWD/$jar")
      done
      # aapt v1 refuses <id name="…"/>; it takes <item type="id" name="…"/>.
      [ -f "$name/res/values/values.xml" ] &&
        sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$name/res/values/values.xml"
    fi
    if [ -d "$name/res" ]; then echo "$name"; fi
  done
}

LIBS=$(unpack "$T/aar/main" "$T/classes")
unpack "$T/aar/test" "$T/test-classes" >/dev/null

RES_ARGS=(-S src/main/res -S "$T/generated-res")
PACKAGES=()
for lib in $LIBS; do
  RES_ARGS+=(-S "$lib/res")
  PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)

# First pass: which resources exist. Second: pin those that R.java names, then link for real.
rm -f "$T/generated-res/values/"*.xml
aapt package -f --auto-add-overlay -M "$MANIFEST" "${RES_ARGS[@]}" -I "$FRAMEWORK" \
  -J "$T/probe" --output-text-symbols "$T" -F "$T/probe.ap_" >/dev/null
python3 scripts/pin-resources.py "$R_JAVA" "$T/R.txt" "$T/generated-res/values" src/main/res $LIBS
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/resources.ap_"
rm -rf "$T/generated-sources/r/com/app/periodtracker/R.java" "$T/probe.ap_" "$T/probe"

{
  echo "android_resource_apk=$PWD/$T/resources.ap_"
  echo "android_merged_manifest=$PWD/$MANIFEST"
  echo "android_custom_package=com.app.periodtracker"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$PWD/src/main/assets"; fi
} > "$T/test-classes/com/android/tools/test_config.properties"
