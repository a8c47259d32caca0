"""Keeps out of the build each file that does not compile, until the rest compiles (a tool for developers).

usage: python3 build/fixpoint.py [MAVEN_ARGS...]
Runs `mvn compile`, adds each source file that an error names to build/excluded.txt with its first error as the
reason, and repeats until the compile passes. Take a file back into the build by deleting its line.
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
listing = os.path.join(root, "build", "excluded.txt")
link_root = os.path.join(root, "target", "build-src", "app") + "/"
ERR = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?(/[^:\s]+\.(?:kt|java))(?::\[?| )\(?(\d+)[,:] ?(\d+)\]?\)? ?:? ?(.*)$")

for round_ in range(60):
    r = subprocess.run(["mvn", "-B", "-q", "compile", *sys.argv[1:]], cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print("compiles"); break
    bad = {}
    for line in out.splitlines():
        m = ERR.match(line)
        if not m: continue
        path = m.group(1)
        if path.startswith(link_root):
            path = os.path.join("src", "main", "java", path[len(link_root):])
        elif path.startswith(root + "/"):
            path = path[len(root) + 1:]
        bad.setdefault(path, m.group(4).strip()[:140])
    for m in re.finditer(r"Attempt to recreate a file for type ([\w.]+)", out):
        # the tree holds a copy of a class that the build's annotation processor writes
        rel = os.path.join("src", "main", "java", *m.group(1).split(".")) + ".java"
        if os.path.exists(os.path.join(root, rel)):
            bad[rel] = "REGENERATED"
    if not bad:
        print(out[-3000:]); sys.exit(1)
    lines = open(listing, encoding="utf-8").read().splitlines()
    head = [l for l in lines if l.startswith("#") or not l.strip()]
    body = [l for l in lines if l.strip() and not l.startswith("#")]
    body = [l for l in body if l.split()[0] not in bad]
    body += [f"{path}  generated code that dagger-compiler writes again from its _HiltModules class: one copy, the processor's"
             if msg == "REGENERATED" else f"{path}  does not compile yet: {msg}" for path, msg in bad.items()]
    with open(listing, "w", encoding="utf-8") as f:
        f.write("\n".join(head + sorted(set(body))) + "\n")
    print(f"round {round_}: {len(bad)} files kept out", flush=True)
