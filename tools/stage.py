#!/usr/bin/env python3
"""The staged build's list (not-built.txt) and the all-files error listing.

  tools/stage.py list     Recompute not-built.txt from scratch: compile the files, leave out each file
                          in error and every file that uses what a left-out file declares, again until
                          the rest compiles (Kotlin, then Java); then try again, from the files in
                          error in the first round, listing only the files that fail and their users.
  tools/stage.py list --keep   The same, going on from the list as it stands (quicker; no file leaves it).
  tools/stage.py errors   Compile every file, ignoring the list, and print all errors by file
                          (Kotlin's for the whole tree; javac's for every Java file, against the
                          Kotlin classes of the last staged build).

Both run Maven offline after one online `mvn -B install -DskipTests` has filled the local repository.
"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
LIST = os.path.join(ROOT, 'not-built.txt')
STAGED = os.path.join(ROOT, 'app/target/staged-src')
HEADER = ('# The source files that are not in the build yet, one path a line (tools/stage.py list writes it).\n'
          '# The build compiles every other file under src/main/java. A path followed by "# reason" is left out\n'
          '# for good (the README names it); stage.py keeps such lines.\n')

KT_ERR = re.compile(r'^\[ERROR\] file://(\S+?\.(?:kt|java)):(\d+):(\d+) (.*)$')
JAVA_ERR = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$')
HILT_BASE = re.compile(r"Unresolved reference 'Hilt_\w+'")
# a class whose base kapt generates (class X : Hilt_X()) is no subtype of its base's supertype until kapt runs
HILT_CLASS = re.compile(r'\bclass\s+(\w+)\b[^{]*?:\s*Hilt_\1\b')
# javac's own form: on its standard error, or behind [ERROR] when kapt runs it
JAVAC_ERR = re.compile(r'^(?:\[ERROR\] )?(/\S+?\.java):(\d+): error: (.*)$')


def mvn(*args):
    cmd = ['mvn', '-o', '-B', *args]
    r = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def rel(path):
    """A path of the staged tree (or the source tree) as a path from the project's root."""
    for base in (STAGED, SRC):
        if path.startswith(base + '/'):
            return 'src/main/java/' + path[len(base) + 1:]
    return None


def parse_errors(out, idx=None):
    errs = collections.defaultdict(list)
    for line in out.splitlines():
        m = KT_ERR.match(line) or JAVA_ERR.match(line)
        if m:
            p = rel(m[1])
            if p:
                errs[p].append(f'{m[2]}:{m[3]} {m[4]}')
            continue
        m = JAVAC_ERR.match(line)  # in Java sources, or (during kapt) in the stubs of Kotlin classes
        if m:
            p = rel(m[1]) or (idx.stub_source(m[1]) if idx else None)
            if p:
                errs[p].append(f'{m[2]} {m[3]}')
    return errs


# ---- what each file declares and uses, to leave out the users of a left-out file at once ----
DECL_JAVA = re.compile(r'^(?:public |final |abstract |sealed |non-sealed |strictfp )*(?:class|interface|enum|@interface|record)\s+(\w+)', re.M)
DECL_KT = re.compile(r'^(?:(?:public|internal|open|abstract|sealed|data|enum|annotation|inline|value|final|'
                     r'const|lateinit|suspend|operator|infix|tailrec|external|fun|@\w+(?:\([^)]*\))?)\s+)*'
                     r'(class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?([\w.<>?, *]+?)\s*[(:={<\n]', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?', re.M)
WORD = re.compile(r'[A-Za-z_]\w*')
# comments and string literals name no symbol: left out of the word index (the compiler finds what this misses)
NOT_CODE = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', re.S)


class Index:
    def __init__(self):
        self.text, self.code, self.pkg, self.syms, self.imports = {}, {}, {}, {}, {}
        self.by_word = collections.defaultdict(set)
        for d, _, fs in os.walk(SRC):
            for f in fs:
                if not f.endswith(('.kt', '.java')):
                    continue
                p = os.path.relpath(os.path.join(d, f), ROOT)
                t = open(os.path.join(ROOT, p), encoding='utf-8', errors='replace').read()
                self.text[p] = t
                m = PKG.search(t)
                self.pkg[p] = m[1] if m else ''
                self.syms[p] = self.declared(p, t)
                self.imports[p] = IMPORT.findall(t)
                self.code[p] = NOT_CODE.sub(' ', t)
                for w in set(WORD.findall(self.code[p])):
                    self.by_word[w].add(p)

    @staticmethod
    def declared(p, t):
        name = os.path.basename(p).rsplit('.', 1)[0]
        if p.endswith('.java'):
            return set(DECL_JAVA.findall(t)) | {name}
        syms = set()
        for kind, n in DECL_KT.findall(t):
            n = re.sub(r'<.*', '', n).split('.')[-1].strip()
            if n:
                syms.add(n)
        syms.add(name + 'Kt')
        return syms

    def stub_source(self, path):
        """The Kotlin file whose class a kapt stub (.../kaptStubs/compile/pkg/Name.java) stands for."""
        if '/kaptStubs/' not in path:
            return None
        fq = path.split('/kaptStubs/', 1)[1].split('/', 1)[1][:-len('.java')].replace('/', '.')
        pkg, _, name = fq.rpartition('.')
        for f in self.by_word.get(name, ()):
            if f.endswith('.kt') and self.pkg[f] == pkg and name in self.syms[f]:
                return f
        return None

    def users(self, f):
        """Files that use a symbol that file f declares."""
        out = set()
        pkg = self.pkg[f]
        for s in self.syms[f]:
            fq = f'{pkg}.{s}' if pkg else s
            for g in self.by_word.get(s, ()):
                if g == f:
                    continue
                if self.pkg[g] == pkg:
                    out.add(g)
                    continue
                for imp, star in self.imports[g]:
                    if (imp == fq or imp.startswith(fq + '.')) or (star and imp == pkg):
                        out.add(g)
                        break
                else:
                    if fq in self.code[g]:
                        out.add(g)
        return out

    def closure(self, files, listed, pool=None):
        """The files and their users' users, within pool when one is given."""
        todo, seen = list(files), set(files) | listed
        while todo:
            f = todo.pop()
            if f not in self.text:
                continue
            for g in self.users(f):
                if g not in seen and (pool is None or g in pool):
                    seen.add(g)
                    todo.append(g)
        return seen - listed


def kept_for_good():
    """Lines of the list with a reason after the path ('path  # reason'): files left out for good."""
    out = {}
    for line in open(LIST):
        path, _, why = line.partition('#')
        if path.strip() and why.strip():
            out[path.strip()] = why.strip()
    return out


def write_list(listed, for_good):
    with open(LIST, 'w') as fh:
        fh.write(HEADER)
        for p in sorted(listed):
            fh.write(f'{p}  # {for_good[p]}\n' if p in for_good else p + '\n')


def install_deps():
    """Installs android-deps unless the local repository already holds this very pom (other builds may be reading it)."""
    m2 = os.path.expanduser('~/.m2/repository/com/lanvora/content/android-deps/1.0-SNAPSHOT/android-deps-1.0-SNAPSHOT')
    aars = os.path.join(ROOT, 'android-deps/target/aar')
    try:
        if open(m2 + '.pom').read() == open(os.path.join(ROOT, 'android-deps/pom.xml')).read() \
                and os.path.exists(m2 + '.jar') and os.path.isdir(aars):
            return
    except OSError:
        pass
    rc, out = mvn('-q', 'install', '-DskipTests', '-pl', 'android-deps')
    if rc:
        sys.exit(out[-3000:])


def settle(idx, listed, for_good, pool=None):
    """Compiles, listing the files in error and their users, until the build passes; returns the list
    and the Kotlin files in error in the first round (their own errors: nothing of theirs was listed yet).
    With a pool (files being tried again), only pool files are listed; should a file outside the pool
    fail, the whole pool goes back on the list."""
    erred = None
    # class name -> file, for the classes with a Hilt_ base (the same every round)
    hilt = {n: f for f, t in idx.code.items() if 'Hilt_' in t for n in HILT_CLASS.findall(t)}
    kapt = False  # kapt (Hilt, Room) joins once Kotlin compiles but for the Hilt_ bases that kapt generates
    for rnd in range(1, 60):
        write_list(listed, for_good)
        # classes of files compiled in an earlier round would stand in for the files listed since
        subprocess.run(['rm', '-rf', os.path.join(ROOT, 'app/target/classes')])
        rc, out = mvn('compile', '-pl', 'app', '-Dkapt.phase=' + ('generate-sources' if kapt else 'none'))
        errs = parse_errors(out, idx)
        if not kapt:
            # only a built class waits for its Hilt_ base: a name of a listed one is a real error
            waiting = [n for n, f in hilt.items() if f not in listed]
            errs = {p: e for p, e in errs.items()
                    if not any(HILT_BASE.search(x) or any(f"'{n}'" in x for n in waiting) for x in e)}
        print(f'round {rnd}: {len(listed)} listed, kapt {"on" if kapt else "off"}, exit {rc}, {len(errs)} files in error', flush=True)
        if len(errs) <= 20:
            for p, e in sorted(errs.items()):
                print(f'   {p}: {e[0]}', flush=True)
        if rc == 0 and kapt:
            return listed, erred
        if erred is None:
            erred = {p for p in errs if p.endswith('.kt')}
        if not kapt and not any(p.endswith('.kt') for p in errs):
            kapt = True  # javac's errors count only once kapt has generated its classes
            continue
        if not errs:
            sys.exit('the build failed with no error in a source file:\n' + out[-5000:])
        if pool is not None and not set(errs) <= pool:
            print('   a file outside the files tried again fails: they go back on the list', flush=True)
            listed |= pool
            pool = set()
            continue
        listed |= idx.closure(set(errs), listed, pool)
    sys.exit('no build after 60 rounds')


def cmd_list():
    install_deps()
    idx = Index()
    for_good = kept_for_good()
    listed = set(for_good) & set(idx.text)
    if '--keep' in sys.argv:  # go on from the list as it stands (files on it stay on it)
        listed |= {l.partition('#')[0].strip() for l in open(LIST) if not l.startswith('#')} & set(idx.text)
    listed, erred = settle(idx, listed, for_good)
    if '--keep' not in sys.argv:
        # the users' closure lists more than fails (a word in the same package is no proof of use):
        # all but the files with errors of their own are tried again, listed only as they fail
        pool = listed - set(for_good) - (erred or set())
        print(f'trying again the {len(pool)} files not in error in the first round', flush=True)
        listed, _ = settle(idx, listed - pool, for_good, pool)
    built = len(idx.text) - len(listed)
    print(f'{built} of {len(idx.text)} source files build; {len(listed)} listed in not-built.txt')


def cmd_errors():
    # the staged build's Kotlin classes, for javac over the Java files
    install_deps()
    rc, out = mvn('compile', '-pl', 'app', '-Dkapt.phase=none')
    kclasses = os.path.join(ROOT, 'app/target/staged-kotlin')
    subprocess.run(['rm', '-rf', kclasses])
    subprocess.run(['cp', '-r', os.path.join(ROOT, 'app/target/classes'), kclasses])
    cpfile = os.path.join(ROOT, 'app/target/classpath.txt')
    mvn('-q', 'dependency:build-classpath', '-pl', 'app', '-Dmdep.outputFile=' + cpfile)
    rc, out = mvn('compile', '-pl', 'app', '-Dkapt.phase=none', '-Dstage.all=true')
    errs = parse_errors(out)
    kotlin_errs = {p for p in errs if p.endswith('.kt')}
    spare = {os.path.join(ROOT, l.partition('#')[0].strip()) for l in open(LIST) if re.search(r'#\s*spare copy', l)}
    java = sorted(p for p in (os.path.join(d, f) for d, _, fs in os.walk(SRC) for f in fs if f.endswith('.java')) if p not in spare)
    argfile = os.path.join(ROOT, 'app/target/java-files.txt')
    open(argfile, 'w').write('\n'.join(java) + '\n')
    cp = open(cpfile).read().strip() + ':' + kclasses + ':' + os.path.join(ROOT, 'app/target/android-res/r-java')
    out_dir = os.path.join(ROOT, 'app/target/javac-all')
    os.makedirs(out_dir, exist_ok=True)
    r = subprocess.run(['javac', '-J-Xmx8g', '-nowarn', '-proc:none', '-Xmaxerrs', '10000000', '-encoding', 'UTF-8',
                        '-d', out_dir, '-cp', cp, '-sourcepath', os.path.join(ROOT, 'app/target/android-res/r-java') + ':' + os.path.join(ROOT, 'stubs'),
                        '@' + argfile], capture_output=True, text=True)
    for p, e in parse_errors(r.stderr).items():
        errs[p] += e
    for p in sorted(errs):
        print(f'== {p} ({len(errs[p])})')
        for e in errs[p]:
            print('   ' + e)
    print(f'{len(errs)} files in error: {len(kotlin_errs)} Kotlin, {len(errs) - len(kotlin_errs)} Java')


if __name__ == '__main__':
    {'list': cmd_list, 'errors': cmd_errors}.get(sys.argv[1] if len(sys.argv) > 1 else '', lambda: sys.exit(__doc__))()
