#!/usr/bin/env bash
# Android build steps Maven has no plugin for. Runs in generate-sources (exec-maven-plugin),
# after maven-dependency-plugin has copied every AAR dependency to target/aar/*.aar and
# kotlin-android-extensions.jar to target/kae/.
#  (a) every AAR's classes.jar + libs/*.jar -> unpacked into target/classes, which is on the
#      class path of kotlinc, javac and surefire
#  (b) aapt (v1): app res + every AAR's res/ and assets/ -> target/resources.ap_ (Robolectric
#      loads it, see test_config.properties) and R.java for the app package plus every library
#      package whose classes use their own R -> target/generated-sources/r
#  (c) kotlin-android-extensions relocated for the unshaded compiler of kotlin-maven-plugin
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
APP_PKG=$(pkg_of src/main/AndroidManifest.xml)

res=(-S src/main/res) assets=() pkgs=() extra=(com.quexin.pickmedialib)  # pickmedialib (stubs/) reads its own R
[ -d src/main/assets ] && assets+=(-A src/main/assets)
: > "$T/aar-classes.bin"
for f in "$T"/aar/*.aar; do
  aar=${f%.aar}
  rm -rf "$aar" && unzip -qo "$f" -d "$aar"
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$T/classes"
    unzip -p "$jar" '*.class' >> "$T/aar-classes.bin" || true   # for the R check below
  done
  if [ -n "$(ls -A "$aar/res" 2>/dev/null)" ]; then
    # aapt2-era values -> what aapt v1 accepts: the <id name="x"/> shorthand, and a format on
    # an android: attr in a declare-styleable ("Attribute android:x has already been defined")
    find "$aar/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    res+=(-S "$aar/res")
  fi
  [ -n "$(ls -A "$aar/assets" 2>/dev/null)" ] && assets+=(-A "$aar/assets")
  pkgs+=("$(pkg_of "$aar/AndroidManifest.xml")")
done
rm -f "$T/classes/META-INF/MANIFEST.MF"

# R.java is needed for every AAR package whose R some library class uses: such classes
# name it as "<package/with/slashes>/R$<type>" in their constant pool
for pkg in "${pkgs[@]}"; do
  if [ "$pkg" != "$APP_PKG" ] && grep -aqF "${pkg//.//}/R\$" "$T/aar-classes.bin"; then extra+=("$pkg"); fi
done
rm -f "$T/aar-classes.bin"

# aapt v1 rejects "@id/x" before the element that declares "@+id/x" (material 1.4.0 layouts):
# pre-declare every "@+id/" of the app and the libraries in one more (lowest-priority) res dir
mkdir -p "$T/aar-ids/values" "$T/generated-sources/r"
{ echo '<resources>'
  cat src/main/res/*/*.xml "$T"/aar/*/res/*/*.xml 2>/dev/null | grep -o '@+id/[A-Za-z0-9_]*' |
    sort -u | sed 's|@+id/\(.*\)|  <item name="\1" type="id"/>|'
  echo '</resources>'; } > "$T/aar-ids/values/ids.xml"
res+=(-S "$T/aar-ids")

( IFS=:; echo "aapt --extra-packages ${extra[*]}" )
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

java tools/Relocate.java "$T/kae/kotlin-android-extensions.jar" "$T/kae/kotlin-android-extensions-unshaded.jar"
