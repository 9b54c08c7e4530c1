#!/usr/bin/env bash
# Build step (maven-antrun, generate-sources): puts the classes of the AAR dependencies on the class
# paths and compiles the app's resources with theirs into R classes and the resource apk Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars/x" "$T/aars/res"
mkdir -p "$T/classes" "$T/test-classes" "$T/aars/x" "$T/aars/res" "$T/generated-sources/r"
resargs=(-S src/main/res)
pkgs="com.st.baseutils:com.fenvero.common"
for aar in "$T"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aars/x/$name"
  unzip -q -o "$aar" -d "$dir"
  dest="$T/test-classes"
  [ -f "$T/aars/main/$name.aar" ] && dest="$T/classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
  done
  if [ "$dest" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$T/aars/res/$name"
    # Debian's aapt (API 29) reads neither <id name=".."/> nor re-declared android: attrs with a format,
    # nor attrs that its framework-res.apk lacks.
    find "$T/aars/res/$name" -path '*values*' -name '*.xml' -exec perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
      s/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g;
      s/\s*<attr name="android:lStar"\s*\/>//g;
      s/\s*<item name="android:lStar">[^<]*<\/item>//g;' {} +
    resargs+=(-S "$T/aars/res/$name")
    pkg=$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$pkgs" \
  "${resargs[@]}" "${assets[@]}"
# AppCompatResources reads <Styleable>_android_lStar; alias it to the app's own lStar index.
find "$T/generated-sources/r" -name R.java -exec perl -pi -e \
  's/^(\s*public static final int )(\w+)_lStar(\s*=\s*)(\d+);/$1$2_lStar$3$4;\n$1$2_android_lStar$3$4;/' {} +
