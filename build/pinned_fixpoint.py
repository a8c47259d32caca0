"""Like build/fixpoint.py, but the files that build/pins.txt matches (the screens the Hilt component names, the
Application, FragmentNavigation, AdsHelper) are never kept out: it stops when only they fail and prints their errors,
so what still blocks the app's start shows at once. It first takes back every file kept out as not compiling yet
or waiting. usage: python3 build/pinned_fixpoint.py build/pins.txt (a tool for
developers; it edits build/excluded.txt: `git checkout build/excluded.txt` afterwards)"""
import os, re, subprocess, sys
root=os.getcwd(); listing=os.path.join(root,"build","excluded.txt"); link_root=os.path.join(root,"target","build-src","app")+"/"
ERR=re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?(/[^:\s]+\.(?:kt|java))(?::\[?| )\(?(\d+)[,:] ?(\d+)\]?\)? ?:? ?(.*)$")
pins=[l.strip() for l in open(sys.argv[1]) if l.strip()]
keep=[l for l in open(listing) if not re.search(r"does not compile yet|waits|no own errors", l)]
open(listing,"w").writelines(keep)
for rnd in range(40):
    r=subprocess.run(["mvn","-B","-q","compile"],cwd=root,capture_output=True,text=True); out=r.stdout+r.stderr
    if r.returncode==0: print("compiles"); break
    bad={}; errs=[]
    for line in out.splitlines():
        m=ERR.match(line)
        if not m: continue
        path=m.group(1)
        if path.startswith(link_root): path=os.path.join("src","main","java",path[len(link_root):])
        elif path.startswith(root+"/"): path=path[len(root)+1:]
        errs.append((path,m.group(2),m.group(4).strip()))
        bad.setdefault(path,m.group(4).strip()[:140])
    for m in re.finditer(r"Attempt to recreate a file for type ([\w.]+)",out):
        rel=os.path.join("src","main","java",*m.group(1).split("."))+".java"
        if os.path.exists(os.path.join(root,rel)): bad[rel]="REGENERATED"
    unpinned={p:v for p,v in bad.items() if not any(x in p for x in pins)}
    if not unpinned:
        seen=set()
        for p,l,msg in errs:
            if (p,l,msg) in seen: continue
            seen.add((p,l,msg)); print(f"{p}:{l}: {msg}")
        if not bad: print(out[-3000:])
        sys.exit(1)
    lines=open(listing).read().splitlines()
    head=[l for l in lines if l.startswith("#") or not l.strip()]; body=[l for l in lines if l.strip() and not l.startswith("#")]
    body=[l for l in body if l.split()[0] not in unpinned]
    body+=[f"{p}  does not compile yet: {m}" for p,m in unpinned.items()]
    open(listing,"w").write("\n".join(head+sorted(set(body)))+"\n")
    print(f"round {rnd}: {len(unpinned)} unpinned files kept out; pinned failing: {len(bad)-len(unpinned)}",flush=True)
