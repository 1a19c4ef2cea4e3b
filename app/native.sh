#!/usr/bin/env bash
# Builds the stand-in native libraries in ../stubs (see the README) into the class path, where JNA finds them.
set -euo pipefail
out=$1
for dir in ../stubs/*/; do
  [ -d "$dir" ] || continue
  name=$(basename "$dir")
  ls "$dir"*.c >/dev/null 2>&1 || continue
  gcc -shared -fPIC -O1 -o "$out/lib$name.so" "$dir"*.c -lpthread
done
