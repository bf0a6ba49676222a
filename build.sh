#!/bin/sh -e
command -v aapt2 || { apt-get update && apt-get install -y aapt; }
mvn -q test-compile
M=~/.m2/repository
awk '/static final class/{t=$5} /public static int/{sub(";","",$6); print "com.ralnerex.science10448:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science10448/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/resources.ap_ \
  -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
mvn test
