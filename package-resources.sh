#!/bin/sh
# Packs src/main/res into target/app.apk at R.java's ids; $1 is the local Maven repository.
set -e
mkdir -p target/ids/values target/test-classes
awk '/static final class/ { type = $5 }
  /static final int/ { sub(";", ""); if (type == "id") print "<item type=\"id\" name=\"" $5 "\"/>"
    print "<public type=\"" type "\" name=\"" $5 "\" id=\"" $7 "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/galrezo/app/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I "$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" -F target/app.apk
cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
cd test-classes && jar xf ../classes.jar
