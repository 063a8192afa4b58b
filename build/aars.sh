#!/bin/bash
# Turns the AARs that maven-dependency-plugin copied into <target>/aar-files into what javac, surefire
# and Robolectric can use, with no Gradle and no Android SDK:
#   1. unpacks each AAR into <target>/aars/<group_artifact_version>/ (classes.jar, libs/, R.txt,
#      AndroidManifest.xml, res/, assets/) and rewrites the few AAPT2-only constructs of its res/
#   2. extracts every classes.jar and libs/*.jar into <classes-dir> (on javac's and surefire's path)
#   3. links the app's res/ with every AAR's res/ using Debian's aapt (v1), writing R.java for the
#      app package and for every AAR package (--extra-packages) and resources.ap_ for Robolectric
# usage: aars.sh <basedir> <target-dir> <classes-dir> <framework-apk> <app-package> <jarjar-classpath>
set -euo pipefail
base=$1; target=$2; classes=$3; fw=$4; apppkg=$5; jarjar=$6
command -v aapt >/dev/null || { echo "aars.sh: aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
files=$target/aar-files; aars=$target/aars; out=$target/aapt
mkdir -p "$aars" "$classes"
fwapi=$(aapt dump badging "$fw" 2>/dev/null | sed -n "s/.*versionCode='\([0-9]*\)'.*/\1/p" | head -1)
echo "aars.sh: framework $fw is API ${fwapi:-?}"
resargs=(); pkgs=()
while IFS= read -r aar; do
  rel=${aar#"$files"/}
  d=$aars/$(dirname "$rel" | tr / _)
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*' 'R.txt' 'AndroidManifest.xml' 'res/*' 'assets/*' 2>/dev/null || true
    # uCrop 2.2.0 is built on the old support library: jetify it, as Gradle would, by renaming its
    # few support references (classes and the Toolbar tag of its layout) to their androidx names
    case $rel in com/yalantis/ucrop/*)
      printf 'rule android.support.annotation.** androidx.annotation.@1\nrule android.support.v4.app.Fragment androidx.fragment.app.Fragment\nrule android.support.v4.content.ContextCompat androidx.core.content.ContextCompat\nrule android.support.v7.app.** androidx.appcompat.app.@1\nrule android.support.v7.widget.Toolbar androidx.appcompat.widget.Toolbar\n' > "$d/jetify.rules"
      java -cp "$jarjar" org.pantsbuild.jarjar.Main process "$d/jetify.rules" "$d/classes.jar" "$d/jetified.jar"
      mv "$d/jetified.jar" "$d/classes.jar"
      sed -i 's#android\.support\.v7\.widget\.Toolbar#androidx.appcompat.widget.Toolbar#g' "$d"/res/layout/*.xml ;;
    esac
    if [ -d "$d/res" ]; then
      # (a) AAPT2 shorthand <id name="x"/> -> <item type="id" name="x"/>;
      # (b) no format= on framework attrs inside <declare-styleable> (constraintlayout 2.1.x);
      # (c) <dimen>30%</dimen> -> fraction item (material 1.6)
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      # (d) aapt v1 wants an id declared before a plain @id/ reference: declare it on use
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      if [ -n "$fwapi" ]; then
        # (e) drop res dirs for API levels above the framework linked against (values-v31 naming
        #     @android:color/system_* when linking against API 29); their base variants stay
        for rd in "$d"/res/*-v[0-9]*; do
          [ -d "$rd" ] || continue
          lvl=$(basename "$rd" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
          if [ -n "$lvl" ] && [ "$lvl" -gt "$fwapi" ]; then rm -rf "$rd"; fi
        done
        # (f) android:lStar (API 31, androidx.core >= 1.7) is unknown below API 31: declare a local
        #     attr whose R field name is the same (ColorStateListItem_android_lStar) so core's code links
        if [ "$fwapi" -lt 31 ]; then
          find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
        fi
      fi
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$classes"
  done
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); fi
done < <(find "$files" -name '*.aar' | sort)
extra=$(printf '%s\n' "${pkgs[@]}" com.huawei.updatesdk org.devio.takephoto | grep -vx "$apppkg" | sort -u | paste -sd: -)
echo "aars.sh: ${#pkgs[@]} AARs, $(( ${#resargs[@]} / 2 )) with res/; --extra-packages $extra"
rm -rf "$out"; mkdir -p "$out/r"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  -S "$base/src/main/res" "${resargs[@]}" \
  -J "$out/r" \
  --extra-packages "$extra" \
  -F "$out/resources.ap_"
