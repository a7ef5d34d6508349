#!/bin/sh
# Print aapt2 --stable-ids lines (<app package>:<type>/<name> = 0x7f......) for every resource id
# that hand-kept R.java files under src/main/java define, so that aapt2 assigns the same ids.
# Style names: R has '_' where the resource name has '.'; this prints '.' for style/ (check them).
# usage: tools/stable-ids.sh <app package> src/main/java/.../R.java ... > src/main/stable-ids.txt
set -eu
pkg=$1; shift
awk -v pkg="$pkg" '
  /public static final class [a-z]+ / { t = $5; next }
  t != "" && t != "styleable" && /public static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+);/ {
    line = $0; sub(/.*static (final )?int /, "", line); split(line, kv, /[ =;]+/)
    name = kv[1]; v = kv[2]
    if (v ~ /^0x/) id = tolower(v); else id = sprintf("0x%08x", v)
    if (t == "style") gsub(/_/, ".", name)
    print pkg ":" t "/" name " = " id }' "$@" | sort -u
