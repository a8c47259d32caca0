"""Writes a values file of <public> entries so that aapt gives resources the ids that the code names as numbers.

usage: publicgen.py SRC_DIR R_TXT OUT_XML RES_DIR...
The R classes kept in SRC_DIR with numeric values (e.g. androidx/cardview/R.java) name resources by number; each
such resource that R_TXT (aapt's symbols from a first pass) holds gets its number here. Styleables are no
resources and are left out; so are attrs, which aapt 1 must number as its first type (0x7f01....).
"""
import os, re, sys

src, r_txt, out = sys.argv[1:4]
style_names = {}  # R spells a style's dots as underscores
for res in sys.argv[4:]:
    for dirpath, _, files in os.walk(res):
        if os.path.basename(dirpath).startswith("values"):
            for f in files:
                for n in re.findall(r'<style name="([^"]+)"', open(os.path.join(dirpath, f), encoding="utf-8").read()):
                    style_names[n.replace(".", "_")] = n
known = set()
for line in open(r_txt):
    p = line.split(" ", 3)
    if len(p) == 4 and p[1] != "styleable":
        known.add((p[1], p[2]))
pins = {}
for dirpath, _, files in os.walk(src):
    for f in files:
        if f not in ("R.java", "R.kt"):
            continue
        typ = None
        text = open(os.path.join(dirpath, f), encoding="utf-8").read()
        consts = {}
        for line in text.splitlines():
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                typ = m.group(1); continue
            m = re.match(r"\s*(?:public static final int )?(\w+) = (0x7f[0-9a-fA-F]{6}|2\d{9});", line)
            if m and typ and typ not in ("styleable", "attr"):
                pins[(typ, m.group(1))] = int(m.group(2), 0)
with open(out, "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (typ, name), v in sorted(pins.items(), key=lambda kv: kv[1]):
        if (typ, name) in known:
            name = style_names.get(name, name) if typ == "style" else name
            f.write(f'    <public type="{typ}" name="{name}" id="0x{v:08x}" />\n')
    f.write("</resources>\n")
