#!/usr/bin/env python3
"""Recomputes the pom's exclusion list: the closed set of sources (src/main/java, stubs, the
generated R; the .kt files through kotlinc) that compile together, by compiling the candidates with
no source path, dropping the files with errors and every file that names a dropped one, until the
compile is clean. Writes the excluded Java files into the maven-compiler-plugin excludes and the
built .kt files into the Kotlin plugin's sourceDirs. Run from anywhere after `mvn generate-sources`
(R must exist), with JDK 25 and the Maven dependencies downloaded."""
import glob, os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
M2 = os.path.expanduser('~/.m2/repository')
JAVAC = os.path.join(os.environ.get('JAVA_HOME') or glob.glob('/usr/lib/jvm/temurin-25*')[0], 'bin', 'javac')
CP = ':'.join([M2 + '/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar',
               M2 + '/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar'])
KCP = ':'.join(sorted(glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar')
                      + [M2 + '/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar']
                      + glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/*.jar')
                      + glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/*.jar')
                      + glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar')[:1]
                      + glob.glob(M2 + '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar')[-1:]
                      + glob.glob(M2 + '/org/jetbrains/intellij/deps/trove4j/*/*.jar')
                      + glob.glob(M2 + '/org/jetbrains/annotations/13.0/*.jar')))
def walk(d):
    out=[]
    for r,_,fs in os.walk(d):
        for f in fs:
            if f.endswith('.java'): out.append(os.path.join(r,f))
    return sorted(out)
srcs=[p for p in walk('src/main/java')+walk('stubs') if not p.endswith('.2.java')]
kts=sorted(os.path.join(r,f) for d in ['src/main/java'] for r,_,fs in os.walk(d) for f in fs if f.endswith('.kt'))
gen=walk('target/generated-sources/r')
def strip(t):
    t=re.sub(r'/\*.*?\*/','',t,flags=re.S); t=re.sub(r'//[^\n]*','',t); return re.sub(r'"(\\.|[^"\\])*"','""',t)
name={p:os.path.basename(p)[:-5] for p in srcs}
name.update({p:os.path.basename(p)[:-3] for p in kts})
byname={}
for p,n in name.items(): byname.setdefault(n,[]).append(p)
kt=set()
refs={}
for p in srcs+kts:
    txt=strip(open(p,errors='replace').read())
    toks=set(re.findall(r'\b[A-Z][A-Za-z0-9_]*\b',txt))
    # short lower-case class names (jg0, at, ed0) only where they stand as a type or a static owner
    low=r'[a-z][a-z0-9]{1,3}'
    for pat in [r'\bnew\s+('+low+r')\b', r'(?<![\w.])('+low+r')\s*\.\s*[A-Za-z_]', r'\(\s*('+low+r')\s*\)', r'(?<![\w.])('+low+r')(?:<[^<>]*>)?\s+[A-Za-z_]\w*\s*[=;,)]', r'(?:extends|implements|instanceof)\s+('+low+r')\b', r'[<,]\s*('+low+r')\s*[>,]']:
        toks|=set(re.findall(pat,txt))
    refs[p]=toks
ok=set(srcs)|set(kts)
# a name defined twice: keep none of the duplicates unless only one remains (javac would say duplicate class)
def prune():
    changed=True
    while changed:
        changed=False
        okn={name[p] for p in ok}
        for p in list(ok):
            # token refers to a project class name that is not in ok -> drop
            for t in refs[p]:
                if t in byname and t not in okn and t!=name[p]:
                    ok.discard(p); changed=True; break
rounds=0
while True:
    prune(); rounds+=1
    okkt=sorted(p for p in ok if p.endswith('.kt'))
    cpx=CP
    if okkt:
        subprocess.run(['rm','-rf','/tmp/bs_kt'])
        javas=sorted(p for p in ok if p.endswith('.java'))+gen
        with open('/tmp/bs_ktargs.txt','w') as f: f.write('\n'.join(okkt+javas))
        k=subprocess.run(['bash','-c',os.path.join(os.path.dirname(JAVAC),'java')+' -Xmx3g -cp "'+KCP+'" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -jvm-target 17 -cp '+CP+' -d /tmp/bs_kt @/tmp/bs_ktargs.txt'],capture_output=True,text=True)
        badkt={os.path.relpath(b) for b in re.findall(r'^(?:file://)?(\S+?\.kt):\d+:\d+: error',k.stdout+k.stderr,flags=re.M)}
        if k.returncode!=0:
            print('kotlin errors in', badkt or okkt, file=sys.stderr)
            ok-=set(badkt or okkt); continue
        cpx=CP+':/tmp/bs_kt'
    with open('/tmp/bs_sources.txt','w') as f: f.write('\n'.join(sorted(p for p in ok if p.endswith('.java'))+gen))
    r=subprocess.run([JAVAC,'-nowarn','-proc:none','-encoding','UTF-8','-Xmaxerrs','1000000','-implicit:none','-d','/tmp/bs_classes','-cp',cpx,'@/tmp/bs_sources.txt'],capture_output=True,text=True)
    bad=set(re.findall(r'^(\S+\.java):\d+: error',r.stdout+r.stderr,flags=re.M))
    bad={os.path.relpath(b) for b in bad}
    print(f'round {rounds}: {len(ok)} files, {len(bad)} with errors', file=sys.stderr)
    if not bad: break
    ok-=bad
first=set(subprocess.run(['git','ls-tree','-r','--name-only','98ee245e161d349afda880275883af0b00d6edec','src/main/java'],capture_output=True,text=True).stdout.split())
excl=sorted(p for p in srcs if p not in ok)
print('kotlin built:', sorted(p for p in ok if p.endswith('.kt')), file=sys.stderr)
print(f'built {len(ok)}, excluded {len(excl)}', file=sys.stderr)
lines=[]
for p in excl:
    rel=p[len('src/main/java/'):] if p.startswith('src/main/java/') else p[len('stubs/'):]
    lines.append(f'            <exclude>{rel}</exclude>')
for p in sorted(first):
    if p.endswith('.2.java') and os.path.exists(p):
        lines.append(f'            <exclude>{p[len("src/main/java/"):]}</exclude>')
pom=open('pom.xml').read()
pom=re.sub(r'(<!--EXCLUDES-->\n)(.*?)(          </excludes>)', lambda m: m.group(1)+'\n'.join(lines)+'\n'+m.group(3), pom, flags=re.S)
okkt=sorted(p for p in ok if p.endswith('.kt'))
ktl='\n'.join(f'                <sourceDir>${{project.basedir}}/{p}</sourceDir>' for p in okkt) or '                <sourceDir>${project.basedir}/src/main/kotlin</sourceDir>'
pom=re.sub(r'(<!--KOTLIN-->\n)(.*?)(              </sourceDirs>)', lambda m: m.group(1)+ktl+'\n'+m.group(3), pom, flags=re.S)
open('pom.xml','w').write(pom)
open(os.environ.get('BS_SEEN','/dev/null'),'w').write('\n'.join(srcs))
open(os.environ.get('BS_BUILT','/dev/null'),'w').write('\n'.join(sorted(ok)))
