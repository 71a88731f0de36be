#!/bin/sh
set -e
# Maven puts no AAR on a class path and makes no R classes, so this unpacks the AARs and runs aapt first.
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
c=node_modules/@capacitor/android/capacitor/src/main
res="-S $c/res" pkgs=com.getcapacitor.android
mkdir -p target/gen
for a in target/deps/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || res="$res -S $d/res"
done
# aapt reads <item type="id"/> but not <id/>.
sed -i 's/<id name/<item type="id" name/' target/deps/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets -A $c/assets \
  -I target/deps/android-all-*.jar -F target/app.ap_ -J target/gen --extra-packages $pkgs
rm target/gen/org/eu/jiale0709/oasis/R.java
javac -d target/classes -cp "target/classes:$(echo target/deps/*.jar | tr ' ' :)" $(find $c/java target/gen -name '*.java')
mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
