#!/usr/bin/env python3
"""Resolves the transitive closure of build/deps.txt (group:artifact:version, one a line)
the way Gradle would (highest version wins, exact-version pins ignored) and writes
the <dependency> list that pom.xml holds between its RESOLVED markers.
Poms are fetched through Maven itself. Run: python3 build/resolve-deps.py"""
import fnmatch, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'

def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type>{EXCL}</dependency>' for g, a, v in gavs)
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>t</groupId><artifactId>t</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(d, 'pom.xml'), '-U', 'dependency:resolve',
                        '-Dmaven.artifact.threads=8', '-DfailOnMissingClassifierArtifact=false'], capture_output=True, text=True)
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if missing:
        sys.exit(f'poms not found: {missing}\n{r.stdout[-3000:]}')

def vkey(v):
    return [(int(p) if p.isdigit() else -1, p) for p in re.split(r'[.\-]', v)]

def read(g, a, v, seen_props=None):
    t = ET.parse(pom_path(g, a, v)).getroot()
    text = open(pom_path(g, a, v)).read()
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v, 'version': v}
    parent = t.find(NS + 'parent')
    if parent is not None:
        pg, pa, pv = (parent.find(NS + x).text for x in ('groupId', 'artifactId', 'version'))
        props['project.parent.version'] = pv
        fetch([(pg, pa, pv)])
        pprops, pmanaged, _, _ = read(pg, pa, pv)
        props = {**pprops, **props}
    else:
        pmanaged = {}
    pr = t.find(NS + 'properties')
    if pr is not None:
        for p in pr:
            props[p.tag.replace(NS, '')] = (p.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: sub(props.get(m.group(1), m.group(0))) if m.group(1) in props else m.group(0), s or '')
    managed = dict(pmanaged)
    dm = t.find(NS + 'dependencyManagement/' + NS + 'dependencies')
    if dm is not None:
        for d in dm:
            dg, da = sub(d.findtext(NS + 'groupId')), sub(d.findtext(NS + 'artifactId'))
            if d.findtext(NS + 'scope') == 'import':
                continue
            managed[(dg, da)] = sub(d.findtext(NS + 'version'))
    deps = []
    ds = t.find(NS + 'dependencies')
    if ds is not None:
        for d in ds:
            if d.findtext(NS + 'optional', 'false').strip() == 'true':
                continue
            if (d.findtext(NS + 'scope') or 'compile') not in ('compile', 'runtime'):
                continue
            dg, da = sub(d.findtext(NS + 'groupId')), sub(d.findtext(NS + 'artifactId'))
            dv = sub(d.findtext(NS + 'version')) or managed.get((dg, da))
            if d.findtext(NS + 'classifier') or not dv:
                continue
            deps.append((dg, da, dv.strip('[]()').split(',')[0]))
    packaging = sub(t.findtext(NS + 'packaging') or 'jar')
    return props, managed, deps, (packaging, text)

def main():
    wanted, pinned, groups = {}, {}, {}
    for line in open(os.path.join(HERE, 'deps.txt')):
        line = line.split('#')[0].strip()
        if line:
            g, a, v = line.split(':')[:3]
            if '*' in a:
                groups[(g, a)] = v
                continue
            wanted[(g, a)] = v
            pinned[(g, a)] = v
    skip = {tuple(x.split(':')) for x in open(os.path.join(HERE, 'deps-skip.txt')).read().split() if x}
    done, info = {}, {}
    while True:
        todo = [(g, a, v) for (g, a), v in wanted.items() if done.get((g, a)) != v]
        if not todo:
            break
        fetch(todo)
        for g, a, v in todo:
            done[(g, a)] = v
            _, _, deps, pk = read(g, a, v)
            info[(g, a)] = (deps, pk)
            for dg, da, dv in deps:
                if (dg, da) in skip:
                    continue
                if (dg, da) in pinned:
                    continue
                for (pg, pa), pv in groups.items():
                    if pg == dg and fnmatch.fnmatch(da, pa):
                        dv = pv
                cur = wanted.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur):
                    wanted[(dg, da)] = dv
    out = []
    for (g, a), v in sorted(wanted.items()):
        deps, (packaging, text) = info[(g, a)]
        if packaging == 'pom':
            continue
        # a Kotlin multiplatform root: its pom only points at the -jvm / -android variant
        if 'published-with-gradle-metadata' in text and any(dg == g and da in (a + '-jvm', a + '-android') for dg, da, _ in deps):
            continue
        typ = 'aar' if packaging == 'aar' else 'jar'
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   + (f'<type>{typ}</type>' if typ != 'jar' else '') + f'{EXCL}</dependency>')
    pom = os.path.join(HERE, '..', 'pom.xml')
    start, end = '<!-- RESOLVED: written by build/resolve-deps.py -->', '<!-- /RESOLVED -->'
    s = open(pom).read()
    s = s[:s.index(start) + len(start)] + '\n' + '\n'.join(out) + '\n    ' + s[s.index(end):]
    open(pom, 'w').write(s)
    print(f'{len(out)} artifacts')

main()
