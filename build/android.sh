#!/bin/sh
# Unpacks the AARs, then runs aapt once: R.java for the app package, every module package and every AAR package
# (same ids everywhere), plus the binary resource apk that Robolectric loads.
# usage: sh build/android.sh <app package> <module packages, colon-separated> [build folder]
set -eu
app_pkg=$1
module_pkgs=$2
t=${3:-target}
mkdir -p "$t/staged-src" "$t/classes" "$t/test-classes/com/android/tools"
# 0. the stand-ins: each stubs/<library>/ folder holds package paths (stubs/server compiles with the tests);
#    STUBS_WIP may name more such folders, colon-separated, for a stand-in still being written
for d in stubs/*/ $(echo "${STUBS_WIP:-}" | tr ':' ' '); do
  case "$d" in stubs/server/) continue ;; esac
  [ -d "$d" ] && cp -r "${d%/}/." "$t/staged-src/"
done
# 1. unpack each AAR to target/aar/<group.artifact>/ and its classes.jar + libs/*.jar into target/classes
for f in "$t"/aar-files/*.aar; do
  d="$t/aar/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes"
    done
  fi
done
# ARouter's fragment navigation names the old support Fragment; point it at AndroidX's, as Jetifier does under Gradle
perl -0777 -pi -e 's/\x01\x00\x1fandroid\/support\/v4\/app\/Fragment/\x01\x00\x1eandroidx\/fragment\/app\/Fragment/g' "$t/classes/com/alibaba/android/arouter/launcher/_ARouter.class"
# 2. aapt2: compile each resource folder, link libraries first and the app last (later overrides earlier)
fw=$(dpkg -L android-framework-res | grep "/framework-res.apk$")  # the Debian package's file
rm -rf "$t/res-flat"; mkdir -p "$t/res-flat"
overlays=""
for d in "$t"/aar/*/res; do
  [ -d "$d" ] || continue
  # the old support library is there only for the classes that SmartRefreshLayout
  # links to; its resources clash with AndroidX's and Material's, and its own R comes from --extra-packages
  case "$d" in "$t"/aar/com.android.support.*) continue ;; esac
  z="$t/res-flat/$(basename "$(dirname "$d")").zip"
  aapt2 compile --dir "$d" -o "$z"
  overlays="$overlays -R $z"
done
aapt2 compile --dir src/main/res -o "$t/res-flat/app.zip"
lib_pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t"/aar/*/AndroidManifest.xml | sort -u | tr '\n' ':')
# shellcheck disable=SC2086
aapt2 link -I "$fw" --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --auto-add-overlay $overlays -R "$t/res-flat/app.zip" \
  --non-final-ids --java "$t/staged-src" -o "$t/resources.apk" \
  --extra-packages "${lib_pkgs}${module_pkgs}"
# Robolectric's binary resources mode reads this file from the test class path
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$app_pkg
PROPS
