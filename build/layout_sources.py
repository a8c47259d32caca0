"""Links the sources that the build compiles into one tree: src/main/java less what build/excluded.txt keeps out.

usage: layout_sources.py ROOT OUT_DIR
Each line of build/excluded.txt is a path under ROOT (a file, or a folder ending in /), then the reason.
Lines starting with # are comments. The list is what keeps a file out; everything else is compiled.
"""
import os, shutil, sys

root, out = sys.argv[1:3]
src = os.path.join(root, "src", "main", "java")
excluded = []
for line in open(os.path.join(root, "build", "excluded.txt"), encoding="utf-8"):
    line = line.strip()
    if line and not line.startswith("#"):
        excluded.append(line.split()[0])

def kept_out(rel):
    return any(rel == e or (e.endswith("/") and rel.startswith(e)) for e in excluded)

shutil.rmtree(out, ignore_errors=True)
for dirpath, _, files in os.walk(src):
    for f in files:
        if not f.endswith((".kt", ".java")):
            continue
        path = os.path.join(dirpath, f)
        rel = os.path.relpath(path, root)
        if kept_out(rel):
            continue
        dst = os.path.join(out, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(path, dst)
