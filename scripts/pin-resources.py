"""Writes public.xml (and ids.xml for the pinned ids) so that aapt gives every resource that exists
and that the committed R.java names the id R.java gives it.
Usage: pin-resources.py R.java R.txt out-dir res-dir|lib-dir..."""
import glob
import os
import re
import sys

r_java, r_txt, out_dir, *res_dirs = sys.argv[1:]

existing = set()
for line in open(r_txt):
    parts = line.split()
    if len(parts) >= 3 and parts[0] == "int":
        existing.add((parts[1], parts[2]))

# Resource names with dots (styles) appear in R with underscores: map them back.
real_names = {}
for d in res_dirs:
    res = d if d.endswith("res") else os.path.join(d, "res")
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name in re.findall(r'name="([^"]+)"', open(f, encoding="utf-8").read()):
            real_names.setdefault(name.replace(".", "_"), name)

pins, ids = [], []
kind = None
for line in open(r_java):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
    # aapt v1 wants attr as the first type, which R.java gives to anim: attrs are left unpinned.
    if not m or kind in ("attr", "styleable") or (kind, m.group(1)) not in existing:
        continue
    name = real_names.get(m.group(1), m.group(1))
    pins.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(m.group(2))))
    if kind == "id":
        ids.append('  <item type="id" name="%s"/>' % name)

with open(os.path.join(out_dir, "public.xml"), "w") as out:
    out.write("<resources>\n%s\n</resources>\n" % "\n".join(pins))
with open(os.path.join(out_dir, "ids.xml"), "w") as out:
    out.write("<resources>\n%s\n</resources>\n" % "\n".join(ids))
