all:
	javac -d out $$(find src stubs example -name '*.java')
