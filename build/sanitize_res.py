"""Copies an AAR's res folder, rewritten so that Debian's aapt (aapt 1, framework API 29) can compile it.

usage: sanitize_res.py FRAMEWORK_SYMBOLS SRC_RES DST_RES
Newer AARs use what aapt 1 lacks: <id> and <macro> tags, android: attributes after API 29, and a few styleables
that name one attribute twice. This writes <id> as <item type="id">, puts each macro's value where it is used,
drops what names an android: symbol the framework apk lacks, writes a percent dimen as a fraction item, leaves out folders for API levels after 29, and keeps the first of a repeated attribute.
"""
import os, re, shutil, sys
import xml.etree.ElementTree as ET

fw = set(l.strip()[len("android:"):] for l in open(sys.argv[1]))
src, dst = sys.argv[2], sys.argv[3]
ANDROID = "{http://schemas.android.com/apk/res/android}"
REF = re.compile(r"[@?](?:\*)?android:(?:(\w+)/)?([A-Za-z0-9_.]+)")

def known_refs(text):
    for m in REF.finditer(text or ""):
        typ = m.group(1) or "attr"
        if f"{typ}/{m.group(2)}" not in fw:
            return False
    return True

def known_android_name(name):
    return not name.startswith("android:") or f"attr/{name[8:]}" in fw

def clean_values(root, macros):
    for parent in root.iter():
        for child in list(parent):
            if child.tag == "id":
                child.tag = "item"; child.set("type", "id")
            if child.tag == "dimen" and (child.text or "").strip().endswith("%"):
                child.tag = "item"; child.set("type", "dimen"); child.set("format", "fraction")
            if child.tag == "macro":
                parent.remove(child); continue
            if child.text and "@macro/" in child.text:
                child.text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), child.text)
            name = child.get("name", "")
            if child.tag == "attr" and name.startswith("android:"):
                child.attrib.pop("format", None)
            if child.tag in ("attr", "item") and parent.tag in ("style", "declare-styleable") \
                    and not known_android_name(name):
                parent.remove(child); continue
            if not known_refs(child.text) or not known_refs(child.get("parent", "")):
                parent.remove(child); continue
        if parent.tag == "declare-styleable":
            seen = set()
            for child in list(parent):
                if child.get("name") in seen:
                    parent.remove(child)
                seen.add(child.get("name"))

def clean_other(root, macros):
    for el in root.iter():
        for k in list(el.attrib):
            if "@macro/" in el.attrib[k]:
                el.attrib[k] = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), el.attrib[k])
            if el.attrib[k].startswith("@id/"):
                el.attrib[k] = "@+id/" + el.attrib[k][4:]
            if k.startswith(ANDROID) and f"attr/{k[len(ANDROID):]}" not in fw:
                del el.attrib[k]
            elif not known_refs(el.attrib[k]):
                del el.attrib[k]

ET.register_namespace("android", "http://schemas.android.com/apk/res/android")
ET.register_namespace("app", "http://schemas.android.com/apk/res-auto")
ET.register_namespace("tools", "http://schemas.android.com/tools")
ET.register_namespace("aapt", "http://schemas.android.com/aapt")
shutil.rmtree(dst, ignore_errors=True)
macros = {}
files = []
for dirpath, _, names in os.walk(src):
    v = re.search(r"-v(\d+)$", dirpath)
    if v and int(v.group(1)) > 29:
        continue  # folders for API levels after the framework apk's
    for n in names:
        files.append(os.path.join(dirpath, n))
for f in files:
    if f.endswith(".xml") and os.path.basename(os.path.dirname(f)).startswith("values"):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2)
for f in files:
    out = os.path.join(dst, os.path.relpath(f, src))
    os.makedirs(os.path.dirname(out), exist_ok=True)
    if not f.endswith(".xml"):
        shutil.copy(f, out); continue
    tree = ET.parse(f)
    if os.path.basename(os.path.dirname(f)).startswith("values"):
        clean_values(tree.getroot(), macros)
    else:
        clean_other(tree.getroot(), macros)
    tree.write(out, encoding="utf-8", xml_declaration=True)
