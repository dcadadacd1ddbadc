#!/usr/bin/env python3
"""Writes one R.java per library package: the symbols of that AAR's R.txt, with the ids
that the app's linked R.txt gives them. Usage: library-r.py APP_R_TXT AAR_DIR OUT_DIR"""
import os, re, sys

app_txt, aar_dir, out = sys.argv[1:4]
ids = {}
for line in open(app_txt):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (kind, value)
by_package = {}
for name in sorted(os.listdir(aar_dir)):
    txt, manifest = os.path.join(aar_dir, name, 'R.txt'), os.path.join(aar_dir, name, 'AndroidManifest.xml')
    if not os.path.exists(txt) or not os.path.exists(manifest):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest, errors='replace').read())
    if not m:
        continue
    symbols = by_package.setdefault(m.group(1), set())
    for line in open(txt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in ids:
            symbols.add((parts[1], parts[2]))
for package, symbols in by_package.items():
    types = {}
    for typ, name in sorted(symbols):
        types.setdefault(typ, []).append(name)
    body = []
    for typ, names in sorted(types.items()):
        fields = []
        for name in names:
            kind, value = ids[(typ, name)]
            fields.append(f'    public static final {kind} {name} = {value};' if kind == 'int'
                          else f'    public static final int[] {name} = {value};')
        body.append(f'  public static final class {typ} {{\n' + '\n'.join(fields) + '\n  }')
    path = os.path.join(out, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(f'package {package};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')
