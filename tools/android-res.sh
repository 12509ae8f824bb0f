#!/usr/bin/env bash
# generate-sources: unzip target/aar/*.aar, their classes.jar into target/classes (compile+test
# class path), then aapt: R.java for the app and every AAR package + resources.ap_ for Robolectric.
set -euo pipefail
T=target
unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" || [ $? -eq 1 ]
        else mkdir -p "$2" && (cd "$2" && jar xf "$OLDPWD/$1"); fi; }
mkdir -p $T/classes $T/generated-sources/r
res=() pkgs=()
for f in $T/aar/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; unz "$f" "$d"
    # aapt v1 rejects the short form <id name="x"/> (lifecycle 2.3, savedstate 1.1 use it)
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id (name="[^"]*") */>#<item type="id" \1/>#g' {} +
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" $T/classes; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && pkgs+=("$p")
done
rm -f $T/classes/META-INF/MANIFEST.MF
# R classes for the in-tree library_base module and for stand-ins in stubs/ that have resources
pkgs+=(com.client.ytkorean.library_base com.shuyu.gsyvideoplayer)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" \
  -J $T/generated-sources/r -F $T/resources.ap_
# aapt v1 refuses non-ASCII asset names (the offline agreement pages), so the assets are added to the apk here
if [ -d src/main/assets ]; then jar -u -M -f $T/resources.ap_ -C src/main assets; fi
