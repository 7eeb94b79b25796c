#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied into target/aar: unpacks each AAR and
# puts its classes into target/classes, compiles src/main/res with every AAR's res/ into the R classes and
# the resource package, and points Robolectric at them.
set -eu
cd "$(dirname "$0")/target"
mkdir -p classes generated-sources/r test-classes/com/android/tools
res=() packages=()
for file in aar/*.aar; do
  aar=${file%.aar}
  mkdir -p "$aar" && (cd "$aar" && jar xf "../$(basename "$file")")
  if [ -f "$aar/classes.jar" ]; then (cd classes && jar xf "../$aar/classes.jar"); fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")
  # The support libraries under android.* are there for Glide's classes; their res would clash with AndroidX's.
  if [ -n "$(ls -A "$aar/res" 2>/dev/null)" ] && [[ $package != android.* ]]; then
    res+=(-S "$aar/res")
    packages+=("$package")
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$(cd ../src/main && pwd)/AndroidManifest.xml
android_resource_apk=$PWD/app.ap_
android_custom_package=it.company.mindline.statussaver
END
