#!/usr/bin/env bash
# Unpacks each copied AAR: classes.jar and libs/*.jar into target/classes, res/, R.txt and the
# manifest into target/aar-res/<name>/ (read by the app's aapt step).
set -euo pipefail
target=$1
classes=$target/classes
mkdir -p "$classes" "$target/aar-res"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  out=$target/aar-res/$name
  [ -f "$out/.done" ] && continue
  rm -rf "$out" && mkdir -p "$out"
  (cd "$out" && unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true)
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
  done
  rm -rf "$out"/classes.jar "$out"/libs
  touch "$out/.done"
done
rm -rf "$classes/META-INF/versions" "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA
