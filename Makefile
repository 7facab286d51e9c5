all:
	javac -d out $$(find src stubs example -name '*.java')
	java -cp out LinIfExample example/LinIf.xml | diff - example/LinIf.txt
	java -cp out LinIfExample example/CanIf.xml
