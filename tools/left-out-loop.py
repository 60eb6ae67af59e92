#!/usr/bin/env python3
"""Iterates `mvn -o compile`, adding every source file with a compiler error to tools/left-out.txt, until the
build compiles; records each newly left-out file's first error in target/left-out-reasons.json. Start from a clean
target/: classes of files left out earlier stay in target/classes and can hide errors."""
import re, subprocess, sys, os, json
os.chdir(os.environ.get('PROJ', os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
LIST = 'tools/left-out.txt'
RJ = os.environ.get('REASONS', 'target/left-out-reasons.json')
reasons = json.load(open(RJ)) if os.path.exists(RJ) else {}
pat = re.compile(r'(?:file://)?/[^\s:]*?/(?:src/main/java|target/src)/([^:\s\[]+\.(?:kt|java))[:\[]\S*\s*(.*)')
def read():
    return [l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')]
for it in range(60):
    r = subprocess.run(['mvn', '-q', '-B', '-o', 'compile'], capture_output=True, text=True, env=dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx3g')))
    out = r.stdout + r.stderr
    open('/tmp/loop_last.log', 'w').write(out)
    if r.returncode == 0:
        print('compiles; left out', len(read())); break
    bad = {}
    lines = out.splitlines()
    for i, line in enumerate(lines):
        if line.startswith('[ERROR]') or 'error:' in line:
            m = pat.search(line)
            if m and m.group(1) not in bad:
                msg = m.group(2).strip() or (lines[i+1].strip() if i+1 < len(lines) else '')
                bad[m.group(1)] = msg[:140]
    cur = set(read())
    new = set(bad) - cur
    for f in new: reasons[f] = bad[f]
    print('iteration', it, 'errors in', len(bad), 'files, new', len(new), flush=True)
    if not new:
        print(out[-3000:]); sys.exit(1)
    open(LIST, 'w').write('\n'.join(sorted(cur | new)) + '\n')
json.dump(reasons, open(RJ, 'w'), indent=0)

