#!/usr/bin/env python3
"""Regenerates README.md's generated lists (stubs/, files left out) from stubs/ and excluded-files.txt; run in the repo root."""
import os, re
readme = open("README.md").read()
def section(name, body):
    global readme
    a, b = f"<!-- {name}:start -->", f"<!-- {name}:end -->"
    readme = re.sub(re.escape(a) + ".*?" + re.escape(b), a + "\n" + body + "\n" + b, readme, flags=re.S)
rows = []
for dp, dn, fn in sorted(os.walk("stubs")):
    dn.sort()
    for f in sorted(fn):
        p = os.path.join(dp, f)
        txt = open(p, encoding="utf-8").read()
        m = re.search(r"/\*+\s*(.*?)\*/", txt, re.S)
        line = re.match(r"\s*//\s*(.*)", txt)
        first = line.group(1) if line else (re.sub(r"\s*\n\s*\*?\s*", " ", m.group(1)).strip() if m else "")
        first = first.lstrip("* ").split(". ")[0].rstrip(".")
        rows.append(f"- `{p}`: {first}")
section("stubs", "\n".join(rows) if rows else "(none)")
ex = []
for line in open("excluded-files.txt", encoding="utf-8"):
    line = line.rstrip("\n")
    if not line or line.startswith("#"): continue
    path, _, why = line.partition("  # ")
    ex.append(f"- `{path}`: {why}")
section("excluded", f"{len(ex)} files:\n\n" + "\n".join(ex) if ex else "(none)")
open("README.md", "w").write(readme)
