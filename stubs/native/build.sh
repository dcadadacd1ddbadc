#!/usr/bin/env bash
# Builds the native stand-ins of this folder (see each .c file's top) into TARGET/native, which the
# test JVM has on its java.library.path. Usage: build.sh TARGET JAVA_HOME. Without a C compiler
# nothing is built (the card images are then not drawn).
set -euo pipefail
out="$1/native"
jdk="$2"
mkdir -p "$out"
if ! command -v cc >/dev/null; then echo "stubs/native: no C compiler, libpatternLib.so not built"; exit 0; fi
cc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$out/libpatternLib.so" "$(dirname "$0")/patternLib.c"
