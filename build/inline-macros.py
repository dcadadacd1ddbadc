#!/usr/bin/env python3
"""Debian's aapt2 rejects <macro> resources (material 1.8+): replaces each @macro/NAME in
the res folder given with the macro's text and drops the <macro> elements."""
import os, re, sys

res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    for name, text in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f).read(), re.S):
        macros[name] = text.strip()
for f in files:
    s = open(f).read()
    t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
    if t != s:
        open(f, 'w').write(t)
