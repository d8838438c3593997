#!/usr/bin/env bash
# Android build steps Maven lacks: unpack the AARs' classes onto the class path, compile and link
# the resources with aapt2 (R for the app and its libraries) and tell Robolectric where they are.
# Usage: build/android.sh <project dir> <target dir>
set -euo pipefail
base=$1; target=$2; out=$target/android
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt2 >/dev/null || [ ! -f $framework ]; then
  echo "Installing aapt and android-framework-res"
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi

mkdir -p $out $target/classes $target/test-classes
read_list() { [ -f "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' || true; }
main_aars=$(read_list $out/aars.txt)
test_aars=$(read_list $out/test-aars.txt | grep -vxF -f <(echo "$main_aars") || true)

# Unpack each AAR's classes.jar and libs/*.jar, after deleting what the last run unpacked.
unpack() { # <aar> <classes dir>
  local aar=$1 dest=$2 tmp; tmp=$(mktemp -d)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d $tmp 2>/dev/null || true
  for jar in $tmp/classes.jar $tmp/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -Z1 "$jar" | grep -v '/$' | sed "s|^|$dest/|" >> $out/unpacked.txt
    unzip -qq -o "$jar" -x "META-INF/*" -d "$dest" 2>/dev/null || true
  done
  rm -rf $tmp
}
if [ -f $out/unpacked.txt ]; then xargs -d '\n' rm -f < $out/unpacked.txt; fi
: > $out/unpacked.txt
for aar in $main_aars; do unpack "$aar" $target/classes; done
for aar in $test_aars; do unpack "$aar" $target/test-classes; done

# Compile each library's resources once, the app's every time; link them, deepest library first.
mkdir -p $out/flat $out/r
overlays=(); packages=()
for aar in $(echo "$main_aars" | tac); do
  name=$(basename "$aar" .aar); lib=$out/flat/$name
  if [ ! -d $lib ]; then
    mkdir -p $lib.tmp && unzip -q -o "$aar" 'res/*' AndroidManifest.xml R.txt -d $lib.tmp 2>/dev/null || true
    if [ -d $lib.tmp/res ] && [ -n "$(ls -A $lib.tmp/res)" ]; then
      aapt2 compile --dir $lib.tmp/res -o $lib.tmp/res.zip
    fi
    mv $lib.tmp $lib
  fi
  [ -f $lib/res.zip ] && overlays+=(-R $lib/res.zip)
  if [ -s $lib/R.txt ]; then
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $lib/AndroidManifest.xml | head -1))
  fi
done
rm -f $out/app-res.zip
aapt2 compile --dir $base/src/main/res -o $out/app-res.zip
rm -rf $out/r && mkdir -p $out/r
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I $framework --manifest $base/src/main/AndroidManifest.xml -o $out/resources.apk \
  --java $out/r ${extra:+--extra-packages $extra} --auto-add-overlay --no-version-vectors \
  "${overlays[@]}" -R $out/app-res.zip

mkdir -p $target/test-classes/com/android/tools
cat > $target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.apk
android_custom_package=com.tools.screenshot
EOF
