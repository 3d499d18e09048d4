#!/usr/bin/env bash
# Bound to generate-sources by exec-maven-plugin. Needs: aapt (Debian "aapt"), framework-res.apk ("android-framework-res"), unzip.
# 1) puts the classes of every unpacked AAR on the class path (target/classes resp. target/test-classes),
# 2) runs aapt over app res + all AAR res -> R.java for the app and every AAR package, plus a resource apk,
# 3) writes com/android/tools/test_config.properties so Robolectric loads that apk and the manifest.
set -euo pipefail
BASEDIR=$1; TARGET=$2; APP_PACKAGE=$3; FRAMEWORK=$4

AAR_MAIN=$TARGET/aar/main   # unpacked AARs, one dir each (the .aar files are copied to $TARGET/aar-files/{main,test})
AAR_TEST=$TARGET/aar/test
GEN=$TARGET/generated-sources/aapt
TESTRES=$TARGET/generated-test-resources/robolectric/com/android/tools
APK=$TARGET/resources.ap_
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$GEN" "$TESTRES"

# Unzip each copied .aar into its own directory.
for scope in main test; do
  rm -rf "$TARGET/aar/$scope"; mkdir -p "$TARGET/aar/$scope"
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    unzip -qo "$f" -d "$TARGET/aar/$scope/$(basename "$f" .aar)"
  done
done

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

unpack_classes() { # $1 = dir of unpacked AARs, $2 = destination class dir
  [ -d "$1" ] || return 0
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack_classes "$AAR_MAIN" "$TARGET/classes"
unpack_classes "$AAR_TEST" "$TARGET/test-classes"

# Resource dirs: the app's first (highest priority), then every main AAR's res; package names from AAR manifests.
RES_ARGS=(-S "$BASEDIR/src/main/res")
PKGS=()
for d in "$AAR_MAIN"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$APK"

cat > "$TESTRES/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
android_merged_assets=$BASEDIR/src/main/assets
PROPS
echo "android-prep: R for $APP_PACKAGE + ${EXTRA//:/ }; resource apk $APK"
