#!/usr/bin/env bash
# Installs the Debian packages that the build needs (aapt2 comes with the aapt package).
set -euo pipefail
if ! command -v aapt2 >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt >/dev/null
fi
