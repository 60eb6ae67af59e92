#!/usr/bin/env bash
# Android build steps Maven lacks: links the sources that compile (src/main/java less tools/left-out.txt),
# unpacks the AARs' classes onto the class path, and runs Debian's aapt over the app's and the AARs' resources
# to make R.java and the resource apk that Robolectric loads.
set -euo pipefail
base=$1 target=$2 pkg=$3 framework=$4
src=$base/src/main/java

# 1. source tree without the left-out files
rm -rf "$target/src"; mkdir -p "$target/src"
( cd "$src" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort ) > "$target/all-sources.txt"
grep -v '^\s*#' "$base/tools/left-out.txt" | sed '/^\s*$/d' | sort > "$target/left-out.sorted" || true
comm -23 "$target/all-sources.txt" "$target/left-out.sorted" | while read -r f; do
  mkdir -p "$target/src/$(dirname "$f")"; ln -s "$src/$f" "$target/src/$f"
done

# 2. AARs: classes to target/classes (main) or target/test-classes (test only), res rewritten for aapt v1
aars=$target/aar
mkdir -p "$aars/x" "$target/classes" "$target/test-classes"
tr ':' '\n' < "$aars/main.txt" | sed '/^$/d' > "$aars/main.list"
tr ':' '\n' < "$aars/all.txt" | sed '/^$/d' > "$aars/all.list"
resdirs=() packages=() assetdirs=()
while read -r aar; do
  name=$(basename "$aar" .aar); dir=$aars/x/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && unzip -qo "$aar")
    if grep -qxF "$aar" "$aars/main.list"; then out=$target/classes; else out=$target/test-classes; fi
    [ -f "$dir/classes.jar" ] && (cd "$out" && unzip -qo "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' || [ $? = 11 ])
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' || [ $? = 11 ]); done
    if [ -d "$dir/res" ]; then
      python3 - "$dir/res" <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        p = os.path.join(root, f)
        if not f.endswith('.xml'): continue
        s = open(p, encoding='utf-8').read(); o = s
        if os.path.basename(root).startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        else:
            s = s.replace('"@id/', '"@+id/')
        if s != o: open(p, 'w', encoding='utf-8').write(s)
PY
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  [ -d "$dir/assets" ] && assetdirs+=(-A "$dir/assets")
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages+=("$p")
  fi
done < "$aars/all.list"

# 3. aapt, skipped when nothing is newer than the apk
apk=$target/android/resources.ap_
mkdir -p "$target/android" "$target/generated-sources/r"
if [ ! -f "$apk" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" -newer "$apk" 2>/dev/null | head -1)" ]; then
  rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
  assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  assets+=("${assetdirs[@]}")
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$pkg" | paste -sd: -)
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    --output-text-symbols "$target/android" -F "$apk"
fi

# 4. where Robolectric finds the resources
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$apk
android_custom_package=$pkg
PROPS
