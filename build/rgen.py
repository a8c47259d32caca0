"""Writes R.java for the app and for each library package, as Android's build does.

usage: rgen.py APP_R_TXT AAR_DIR SRC_DIR OUT_DIR
The app's R (package com.calvofen.flash.call) holds every symbol of APP_R_TXT (aapt's --output-text-symbols), and so
does the R of each package that a source file imports R from and that no AAR provides (the app's own modules);
each unpacked AAR under AAR_DIR whose R.txt names symbols gets an R in the package of its manifest, with only
those symbols and the app's values. A package whose R class is in SRC_DIR already is left to that file.
"""
import os, re, sys

app_txt, aar_dir, src_dir, out = sys.argv[1:5]
APP = "com.calvofen.flash.call"

def parse(path):
    syms = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms

app = parse(app_txt)

def ids(val):
    return [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", val)]

def owner(child, arrays):
    """The styleable whose child index this is: the longest array name that prefixes it."""
    cut = len(child)
    while True:
        cut = child.rfind("_", 0, cut)
        if cut < 0:
            return None
        if child[:cut] in arrays:
            return child[:cut]

def add_newer_android_attrs():
    """aapt 1 knows the framework's attrs up to API 29 only, so a styleable that names a later android: attr
    (android:lStar ...) lacks it, while the libraries' code reads it by its index. Each such attr goes back into its
    styleable's array, from the AAR's R.txt, in id order, and that styleable's indices are numbered again."""
    arrays = {k[1] for k, v in app.items() if k[0] == "styleable" and v[0] == "int[]"}
    for n in sorted(os.listdir(aar_dir)):
        r_txt = os.path.join(aar_dir, n, "R.txt")
        if not os.path.exists(r_txt):
            continue
        lib = parse(r_txt)
        lib_arrays = {k[1] for k, v in lib.items() if k[0] == "styleable" and v[0] == "int[]"}
        for (typ, name), (jtype, val) in lib.items():
            if typ != "styleable" or jtype != "int" or ("styleable", name) in app:
                continue
            parent = owner(name, lib_arrays)
            if parent is None or parent not in arrays or not name.startswith(parent + "_android_"):
                continue
            attr = ids(lib[("styleable", parent)][1])[int(val)]
            old = ids(app[("styleable", parent)][1])
            new = sorted(set(old + [attr]))
            for k, (jt, v) in list(app.items()):
                if k[0] == "styleable" and jt == "int" and owner(k[1], arrays) == parent:
                    app[k] = (jt, str(new.index(old[int(v)])))
            app[("styleable", name)] = ("int", str(new.index(attr)))
            app[("styleable", parent)] = ("int[]", "{ " + ", ".join("0x%08x" % i for i in new) + " }")

add_newer_android_attrs()
module_packages = set()

def write(pkg, keys):
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    by_type = {}
    for k in sorted(keys):
        by_type.setdefault(k[0], []).append(k)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ, ks in by_type.items():
            f.write(f"  public static final class {typ} {{\n")
            for k in ks:
                jtype, val = app[k]
                f.write(f"    public static final {jtype} {k[1]} = {val};\n")
            f.write("  }\n")
        f.write("}\n")

def has_own_r(pkg):
    d = os.path.join(src_dir, *pkg.split("."))
    return os.path.exists(os.path.join(d, "R.java")) or os.path.exists(os.path.join(d, "R.kt"))

write(APP, app.keys())
done = {APP}
# modules of the app that are built here from source (e.g. com.android.fullhd.adssdk) import R of their own
# package; built into the app, that R holds the app's symbols
for dirpath, _, files in os.walk(src_dir):
    for f in files:
        if f.endswith((".kt", ".java")):
            text = open(os.path.join(dirpath, f), encoding="utf-8", errors="replace").read()
            for pkg in re.findall(r"^import ([a-z][\w.]*)\.R$", text, re.M):
                module_packages.add(pkg)
aar_packages = set()
for n in sorted(os.listdir(aar_dir)):
    man = os.path.join(aar_dir, n, "AndroidManifest.xml")
    if os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8", errors="replace").read())
        if m:
            aar_packages.add(m.group(1))
for pkg in sorted(module_packages - aar_packages - done):
    if not has_own_r(pkg):
        write(pkg, app.keys())
        done.add(pkg)
for n in sorted(os.listdir(aar_dir)):
    r_txt = os.path.join(aar_dir, n, "R.txt")
    man = os.path.join(aar_dir, n, "AndroidManifest.xml")
    if not (os.path.exists(r_txt) and os.path.exists(man)):
        continue
    m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8", errors="replace").read())
    if not m or m.group(1) in done or has_own_r(m.group(1)):
        continue
    keys = [k for k in parse(r_txt) if k in app]
    if keys:
        write(m.group(1), keys)
        done.add(m.group(1))
