#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied, links the resources with Debian's aapt2
# (the ids that the code holds are pinned in res/values/public.xml) and tells Robolectric where
# they are.
set -euo pipefail
T="$PWD/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/res-zip" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
cp "$T"/aar-files/concurrent-futures-*.jar "$T/classes/" 2>/dev/null || true
( cd "$T/classes" && for j in concurrent-futures-*.jar; do unzip -qo "$j" -x 'META-INF/*' && rm "$j"; done )
LINK=() PACKAGES=()
for aar in "$T"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -d "$dir" ]; then
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$T/classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        [ -f "$T/res-zip/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$T/res-zip/$name.zip"
        LINK+=(-R "$T/res-zip/$name.zip")
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
rm -f "$T/res-zip/app.zip"
aapt2 compile --dir src/main/res -o "$T/res-zip/app.zip"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml -o "$T/resources.ap_" \
    -A src/main/assets --java "$T/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" --auto-add-overlay "${LINK[@]}" -R "$T/res-zip/app.zip"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obladex.kostosms
PROPS
