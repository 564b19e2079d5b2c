#!/usr/bin/env bash
# Run by Maven: links all resources into target/res.apk, puts the AARs' classes and R classes into target/classes.
set -euo pipefail
cd target
res=() packages=()
for file in aar/*.aar; do
  aar=${file%.aar}
  unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d classes
  [ -d "$aar/res" ] || continue
  res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")")
done
# aapt 1 does not read the <id name=.../> tag
grep -rlZ '<id name=' aar | xargs -0r sed -i 's/<id name=/<item type="id" name=/g'
rm -rf gen && mkdir gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" -J gen -F res.apk
rm gen/com/cyvanor/scannerintentexample/R.java
javac -nowarn -d classes $(find gen -name R.java)
